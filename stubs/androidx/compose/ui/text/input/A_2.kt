// Stand-in for the minified Compose UI name text.input.A_2: TextFieldValue (wrapped: real), with its fields under R8's
// names (a the text as a g_2, b the selection packed, c the composition boxed as a J_2 or null) and d its Saver. The
// constructor is R8's TextFieldValue(text, selection, composition) bridge with the default mask first.
package androidx.compose.ui.text.input

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.RawValues
import androidx.compose.ui.rawLong
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.g_2

class A_2(@JvmField val real: TextFieldValue) {
    /** annotatedString. */
    @JvmField
    val a: g_2 = g_2(real.annotatedString)

    /** selection (TextRange, packed). */
    @JvmField
    val b: Long = rawLong(real.selection)

    /** composition (boxed TextRange) or null. */
    @JvmField
    val c: J_2? = real.composition?.let { J_2(rawLong(it)) }

    /** TextFieldValue(text, selection) with the default mask (bit 2: no composition). */
    constructor(mask: Int, text: String, selection: Long) : this(
        RawValues.newDefault(TextFieldValue::class.java, text, selection, null, mask) as TextFieldValue,
    )

    override fun equals(other: Any?): Boolean = other is A_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** TextFieldValue.Saver, saving and restoring A_2 values (a j2.d_2, the decompiled code's Saver type). */
        @JvmField
        val d: j2.d_2<A_2, Any> = object : j2.d_2<A_2, Any> {
            override fun SaverScope.save(value: A_2): Any? = with(TextFieldValue.Saver) { save(value.real) }

            override fun restore(value: Any): A_2? = TextFieldValue.Saver.restore(value)?.let(::A_2)
        }
    }
}
