package app.database.dao

import androidx.room.RoomDatabase
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class TodoDao(
    @JvmField val db: RoomDatabase,
) : BaseDao, dao.TodoDao {
    /**
     * The plain update adapter (21) is separate from the upsert pair below, which has its own
     * insert (10) and update (22) adapters.
     */
    @JvmField
    val updateAdapter: DbUpdateAdapter = DbUpdateAdapter(db, 21)

    @JvmField
    val upsertAdapter: io.sentry.internal.debugmeta.c_2 =
        io.sentry.internal.debugmeta.c_2(8, DbInsertAdapter(db, 10), DbUpdateAdapter(db, 22))

    override suspend fun upsertTodo(todo: DbTodo): TodoId {
        val __tmp = androidx.room.d_2.d(
            db,
            TodoWriteCall(this, todo, 1),
        )
        // An insert gives the new row id, which is the todo's id; an update gives -1.
        val rowId = __tmp as Long
        return if (rowId == -1L) todo.id else TodoId(rowId)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveTodos(todos: List<DbTodo>): List<Long> =
        androidx.room.d_2.d(db, TodoBatchCallable(this, ArrayList(todos))) as List<Long>

    override suspend fun deleteTodos(ids: List<TodoId>) {
        androidx.room.d_2.d(db, TodoBatchCallable(ArrayList(ids), this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbTodo>> {
        // Open todos always show; done ones in the days they were done or that they span.
        val query = eventWindowQuery(
            "todos",
            calendarIds,
            "(completed_at IS NULL OR (DATE(starts_at) < DATE(?) AND DATE(ends_at) >= DATE(?)) OR " +
                "(DATE(completed_at) < DATE(?) AND DATE(completed_at) >= DATE(?)))",
            dayWindowArgs(from, toExclusive) + dayWindowArgs(from, toExclusive),
            orderBy = "position",
        )
        // Mode 1 reads a list and keeps the query for every re-run.
        return androidx.room.d_2.b(db, arrayOf("todos"), TodoQueryCallable(this, query, 1)) as Flow<List<DbTodo>>
    }
}
