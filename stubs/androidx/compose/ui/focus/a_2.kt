// Stand-in for the minified Compose UI name focus.a_2: an R8 merge of the focus modifiers: k = focusRequester,
// u = onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2

object a_2 {
    /** Modifier.focusRequester(focusRequester). */
    @JvmStatic
    fun k(modifier: Modifier, focusRequester: p_2): q_2 =
        ModifierRef.of(ModifierRef.unwrap(modifier).focusRequester(focusRequester.real))

    /** Modifier.onFocusChanged(onFocusChanged), the callback getting the real FocusState. */
    @JvmStatic
    fun u(modifier: Modifier, onFocusChanged: (Nothing) -> Any?): q_2 {
        @Suppress("UNCHECKED_CAST")
        val callback = onFocusChanged as (Any?) -> Any?
        return ModifierRef.of(ModifierRef.unwrap(modifier).onFocusChanged { callback(it) })
    }
}
