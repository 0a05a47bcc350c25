/*
 * Decorates another StringRep by passing its resolved text through a String function.
 */
package text.rep

import androidx.compose.runtime.Composable

class TransformedTextRep(
    private val wrappedText: StringRep,
    private val transform: (String) -> String,
) : StringRep {

    @Composable
    override fun resolve(): String {
        // first resolve my wrapped text, then apply transform
        return transform(wrappedText.resolve())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedTextRep) return false
        if (wrappedText != other.wrappedText) return false
        // Lambdas compare by identity, so two reps built with separate but identical lambdas are
        // unequal; only sharing one function instance makes them equal.
        if (transform != other.transform) return false
        return true
    }

    override fun hashCode(): Int {
        var result = wrappedText.hashCode()
        // Uses the function's own hashCode, consistent with the equality rule above.
        result = 31 * result + transform.hashCode()
        return result
    }

    override fun toString(): String =
        "TransformedTextRep(wrappedText=$wrappedText, transform=$transform)"
}
