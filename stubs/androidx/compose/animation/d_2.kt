// Stand-in for the minified Compose animation name d_2: AnimatedContentKt's SizeTransform; R8 folded clip (false, the
// app's only value) into it and kept the default mask (2: the default size animation spec).
package androidx.compose.animation

import androidx.compose.foundation.Lowered

object d_2 {
    @JvmStatic
    fun i(defaults: Int): SizeTransform = Lowered.call(
        "androidx.compose.animation.AnimatedContentKt", "SizeTransform\$default", false, null, defaults, null,
    ) as SizeTransform
}
