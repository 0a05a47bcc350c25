// Stand-in for the minified Compose UI name e_2: BiasAlignment, the class of the two-dimensional Alignment constants
// (b_2.a..h). Each instance is the real constant it stands for, by delegation.
package androidx.compose.ui

class e_2(private val real: Alignment) : j_2, Alignment by real {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
