// Stand-in for the minified Compose foundation name layout.C_2: WindowInsets as the decompiled code types it (Java
// fields and returns). A WindowInsets itself, answering as the real insets it holds (of wraps one).
package androidx.compose.foundation.layout

class C_2 private constructor(private val real: WindowInsets) : WindowInsets by real {
    override fun equals(other: Any?): Boolean = other is C_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(insets: WindowInsets): C_2 = insets as? C_2 ?: C_2(insets)
    }
}
