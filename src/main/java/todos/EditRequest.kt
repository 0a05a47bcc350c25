package todos

import java.time.LocalDate
import priverio.ui.Todo

/**
 * The todos of one day as the todo sheet shows them, with whether todos can still be added that
 * day ([showAddButton]).
 */
data class EditRequest(
    val todos: List<Todo>,
    val date: LocalDate,
    val showAddButton: Boolean,
)
