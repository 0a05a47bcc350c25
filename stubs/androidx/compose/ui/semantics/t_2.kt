// Stand-in for the minified Compose UI name semantics.t_2: SemanticsPropertiesKt setters: g = contentDescription,
// i = role (raw Role value).
package androidx.compose.ui.semantics

import androidx.compose.ui.boxOf

object t_2 {
    /** receiver.contentDescription = value. */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** receiver.role = Role(value). */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = boxOf(role)
    }
}
