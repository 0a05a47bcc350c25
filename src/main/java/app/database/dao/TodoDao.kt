package app.database.dao

import androidx.room.RoomDatabase
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.TodoId

class TodoDao(
    val __db: RoomDatabase,
) : BaseDao {
    /**
     * The plain update adapter (21) is separate from the upsert pair below, which has its own
     * insert (10) and update (22) adapters.
     */
    val updateAdapter: DbUpdateAdapter = DbUpdateAdapter(__db, 21)

    val upsertAdapter: io.sentry.internal.debugmeta.c_2 =
        io.sentry.internal.debugmeta.c_2(8, DbInsertAdapter(__db, 10), DbUpdateAdapter(__db, 22))

    suspend fun upsertTodo(todo: DbTodo): TodoId {
        val __tmp = androidx.room.d_2.d(
            __db,
            TodoWriteCall(this, todo, 1),
        )
        return __tmp
    }
}
