package app.todos

import text.rep.StringRep

/**
 * One row of the todos widget's list: the todo's title and whether it is done.
 */
data class Todo(
    val title: StringRep,
    val isDone: Boolean
) {
    /** A done row is drawn on the highlighted background. */
    val highlighted: Boolean
        get() = isDone
}
