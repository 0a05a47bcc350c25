/*
 * Carries a to-do edit request: an optional id, its date and an optional current title.
 */
package app.todo.edit

import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate
import text.rep.LiteralTextRep

data class UiTodoEditRequest(
    val id: TodoId?,
    val date: LocalDate,
    @JvmField val currentTitle: LiteralTextRep?,
)
