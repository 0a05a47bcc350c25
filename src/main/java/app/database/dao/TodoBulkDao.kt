package app.database.dao

import androidx.room.RoomDatabase
import app.database.callables.DatabaseCallable
import com.evberio.heycalendar.library.models.models.TodoId

/**
 * Every adapter and statement here is built from __db with its own number, so one DAO instance
 * owns all of them and they share that database.
 */
class TodoBulkDao(
    val __db: RoomDatabase,
) : BaseDao {
    init {
        // Constructed but not kept.
        DbUpdateAdapter(__db, 19)
    }

    val firstStatement: DbSharedStatement = DbSharedStatement(__db, 1)

    val secondStatement: DbSharedStatement = DbSharedStatement(__db, 2)

    val upsertAdapter: io.sentry.internal.debugmeta.c_2 =
        io.sentry.internal.debugmeta.c_2(8, DbInsertAdapter(__db, 9), DbUpdateAdapter(__db, 20))

    /**
     * The ids go to the callable exactly as given, so an empty list or repeated ids reach it
     * unchanged.
     */
    suspend fun deleteTodos(ids: List<TodoId>) {
        androidx.room.d_2.d(
            __db,
            DatabaseCallable(ids, 5, this, false),
        )
    }
}
