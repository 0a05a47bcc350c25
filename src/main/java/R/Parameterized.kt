/*
 * Base for operations that receive slots, an applier, a remember manager and changes. Subclasses
 * supply apply, and toString gives the runtime class's simple name, or an empty string when there
 * is none.
 */
package R

import androidx.compose.runtime.D0_2
import androidx.compose.runtime.a_2
import androidx.compose.runtime.t_2

abstract class Parameterized(
    first: Int = 0,
    second: Int = 0
) {

    val firstParam = first

    val secondParam = second

    abstract fun apply(slots: D_2, applier: a_2, rememberManager: D0_2, changes: t_2)

    final override fun toString(): String = this::class.simpleName ?: ""

    /**
     * Builds labels such as IntParameter(3), and subclasses may override them.
     */
    open fun intParameter(value: Int) = "IntParameter($value)"

    open fun objectParameter(value: Int) = "ObjectParameter($value)"
}
