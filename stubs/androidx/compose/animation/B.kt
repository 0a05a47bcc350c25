// Stand-in for the minified Compose animation name B: EnterTransition as the decompiled code types it, holding the real
// transition; a(other) is plus(other). x_2 builds them, A_2.a is EnterTransition.None.
package androidx.compose.animation

class B(@JvmField val real: EnterTransition) {
    /** this + other. */
    fun a(other: B): B = B(real + other.real)

    override fun equals(other: Any?): Boolean = other is B && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
