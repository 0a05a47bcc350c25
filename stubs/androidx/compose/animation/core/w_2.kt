// Stand-in for the minified Compose animation name core.w_2: the linear easing (d) as a q_2.
package androidx.compose.animation.core

object w_2 {
    @JvmField
    val d: q_2 = q_2.of(LinearEasing)
}
