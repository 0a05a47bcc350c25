package menulambdas

import androidx.compose.runtime.e0_2
import priverio.ui.Todo

/**
 * An item of a todo's context menu: closes the menu ([expanded]), then hands the todo to
 * [action]. Kind 8 (mark complete or incomplete) passes it with its completion flipped, kind 9
 * (delete) passes it alone.
 */
class TodoMenuAction(
    private val action: Any?,
    private val kind: Int,
    private val todo: Todo,
    private val expanded: e0_2<Any?>,
) : N6.a_2 {
    override fun invoke(): Any? {
        expanded.setValue(false)
        when (kind) {
            8 -> (action as N6.n_2)(todo, !todo.completed)
            else -> (action as N6.k_2)(todo)
        }
        return Unit
    }
}
