package priverio.ui

import com.evberio.heycalendar.library.models.models.TodoId
import text.rep.LiteralTextRep

/**
 * A todo of the day's week.
 */
data class Todo(
    val id: TodoId,
    val title: LiteralTextRep,
    val completed: Boolean,
)
