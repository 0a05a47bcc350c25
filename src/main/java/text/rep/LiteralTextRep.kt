/*
 * Holds a fixed string that resolves to itself unchanged, with equality and hashing taken from
 * that string alone.
 */
package text.rep

import androidx.compose.runtime.Composable

class LiteralTextRep(@JvmField val string: String) : StringRep {

    @Composable
    override fun resolve(): String = string

    override fun equals(other: Any?): Boolean =
        other is LiteralTextRep && string == other.string

    override fun hashCode(): Int = string.hashCode()

    override fun toString(): String =
        "LiteralTextRep(string=$string)"
}
