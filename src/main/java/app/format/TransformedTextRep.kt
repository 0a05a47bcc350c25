package app.format

import androidx.compose.runtime.Composable

internal data class TransformedTextRep(
    private val wrappedText: TextFormatter,
    private val transform: (String) -> String,
) : TextFormatter {
    @Composable
    override fun format(): String {
        // The transform always sees the fully formatted wrapped text.
        return transform(wrappedText.format())
    }
}
