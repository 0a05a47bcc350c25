// Stand-in for the minified Glance name appwidget.action.e_2: the widget's click action (StartActivityIntentAction)
// as the decompiled code types it (Java fields and parameters). It holds the real action that Glance translates; the
// click modifier is built over real.
package androidx.glance.appwidget.action

import androidx.glance.action.Action

class e_2(@JvmField val real: Action) : Action {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
