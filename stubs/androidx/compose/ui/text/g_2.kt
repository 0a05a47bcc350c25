// Stand-in for the minified Compose UI name text.g_2: AnnotatedString (wrapped: real), with the fields the decompiled
// code reads: a the text, d the annotation ranges (as e_2, null when there are none).
package androidx.compose.ui.text

class g_2(@JvmField val real: AnnotatedString) {
    /** text. */
    @JvmField
    val a: String = real.text

    /** annotations. */
    @JvmField
    val d: List<e_2<Any>>? = TextAccess.annotations(real)?.map { e_2(it) }

    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = a

    companion object {
        /** The real AnnotatedString behind [text] (a g_2 or a real one). */
        @JvmStatic
        fun unwrap(text: Any): AnnotatedString = if (text is g_2) text.real else text as AnnotatedString
    }
}
