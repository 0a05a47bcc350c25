package holder

import androidx.lifecycle.O

/**
 * A holder R8 merged for several values, told apart by kind. Kind 19, the only one the widget
 * makes, holds the live data a presenter publishes its one-off view events on.
 */
class ValueHolder(kind: Int) {
    val value: Any = O<Any?>()
}
