/*
 * Wraps another TextFormatter: its text is produced through format2 with the current composer, and
 * the result is then passed through transform.
 */
package app.format

import androidx.compose.runtime.Composable

data class TransformedTextRep(
    private val wrappedText: TextFormatter,
    private val transform: (String) -> String,
) : TextFormatter {
    @Composable
    fun format(): String {
        return transform(wrappedText.format2(androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer)))
    }

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
