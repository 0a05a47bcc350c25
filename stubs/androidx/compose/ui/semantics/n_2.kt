// Stand-in for the minified Compose UI name semantics.n_2: SemanticsModifierKt; b is Modifier.semantics(
// mergeDescendants, properties), the block getting the receiver as a v_2 (also the real receiver).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2

object n_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Nothing) -> Any?): q_2 {
        @Suppress("UNCHECKED_CAST")
        val block = properties as (Any?) -> Any?
        return ModifierRef.of(ModifierRef.unwrap(modifier).semantics(mergeDescendants) { block(v_2.of(this)) })
    }
}
