// Stand-in for the minified Compose animation name core.v_2: EasingKt's curves (a FastOutSlowIn, b LinearOutSlowIn,
// d Linear) as q_2.
package androidx.compose.animation.core

object v_2 {
    @JvmField
    val a: q_2 = q_2.of(FastOutSlowInEasing)

    @JvmField
    val b: q_2 = q_2.of(LinearOutSlowInEasing)

    @JvmField
    val d: q_2 = q_2.of(LinearEasing)
}
