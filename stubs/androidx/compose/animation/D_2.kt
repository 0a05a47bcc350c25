// Stand-in for the minified Compose animation name D_2: ExitTransition as the decompiled code types it, holding the
// real transition; a(other) is plus(other). x_2 builds them, C_2.a is ExitTransition.None.
package androidx.compose.animation

class D_2(@JvmField val real: ExitTransition) {
    /** this + other. */
    fun a(other: D_2): D_2 = D_2(real + other.real)

    override fun equals(other: Any?): Boolean = other is D_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
