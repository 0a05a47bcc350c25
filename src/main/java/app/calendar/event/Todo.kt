/*
 * Immutable to-do value: a closed range of days plus a completion flag.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate

data class Todo(
    val id: TodoId,
    val dates: ClosedRange<LocalDate>,
    val title: String,
    val completed: Boolean
)
