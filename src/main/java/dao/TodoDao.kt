package dao

import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** Room DAO of the todos table (app.database.dao.TodoDao). */
interface TodoDao {

    /** Inserts the todos, or updates those already stored; returns their row ids. */
    suspend fun saveTodos(todos: List<DbTodo>): List<Long>

    /** Inserts [todo], or updates it when stored; returns its id. */
    suspend fun upsertTodo(todo: DbTodo): TodoId

    /** Deletes the todos with these ids. */
    suspend fun deleteTodos(ids: List<TodoId>)


    /**
     * The todos of these calendars to show for the days [from, toExclusive): the open ones, those
     * completed in those days and those whose span overlaps them, by position.
     */
    fun observe(calendarIds: List<CalendarId>, from: LocalDate, toExclusive: LocalDate): Flow<List<DbTodo>>
}
