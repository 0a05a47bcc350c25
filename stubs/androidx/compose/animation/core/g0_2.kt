// Stand-in for the minified Compose animation name core.g0_2: VectorConvertersKt, the Float converter (a).
package androidx.compose.animation.core

object g0_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
