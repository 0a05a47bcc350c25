/*
 * Wraps an AnnotatedString so it can be handed out as search text, with equality and hashing
 * delegated to that string.
 */
package text.rep

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class AnnotatedTextRep(val annotatedString: AnnotatedString) : SearchText {

    @Composable
    override fun toCharSequence(): CharSequence {
        // The styled string itself is returned, so its spans stay attached.
        return annotatedString
    }

    override fun equals(other: Any?): Boolean =
        other is AnnotatedTextRep && annotatedString == other.annotatedString

    override fun hashCode(): Int = annotatedString.hashCode()

    override fun toString(): String =
        "AnnotatedTextRep(annotatedString=$annotatedString)"
}
