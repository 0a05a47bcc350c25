// Stand-in for the minified Compose UI name graphics.i_2: PathEffect (AndroidPathEffect). It is a PathEffect, so it goes
// where the app's own code takes one; real drawing takes the platform effect out of the real AndroidPathEffect only, so
// code that hands an i_2 to real draw calls passes real.
package androidx.compose.ui.graphics

class i_2(@JvmField val real: PathEffect) : PathEffect {
    override fun equals(other: Any?): Boolean = other is i_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
