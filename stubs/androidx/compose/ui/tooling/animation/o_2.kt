// Stand-in for the minified Compose UI name tooling.animation.o_2: TransitionComposeAnimation, the preview tooling's
// record of a Transition. The constructor parses the transition (a real Transition or a stand-in holding one) as
// Transition.parse() does (internal, reached through ToolingAccess); real is that record, held as Any since its
// ComposeAnimation type is not on the class path.
package androidx.compose.ui.tooling.animation

import androidx.compose.animation.core.Transition
import androidx.compose.ui.realOf

class o_2<T, out V> private constructor(
    @JvmField val real: Any?,
) {
    companion object {
        /** The record of [transition]. */
        operator fun <T> invoke(transition: Any): o_2<T, Any?> =
            o_2(ToolingAccess.parse(realOf(transition, Transition::class.java)))
    }
}
