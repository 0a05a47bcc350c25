package text.rep

import androidx.compose.runtime.Composable

/**
 * A text that is resolved in composition: a string resource, a literal, a formatted or annotated
 * text.
 */
interface SearchText {

    /** The text as a CharSequence; an annotated text keeps its styles. */
    @Composable
    fun toCharSequence(): CharSequence

    /** The resolved text. */
    @Composable
    fun resolve(): CharSequence = toCharSequence()
}
