package app.format

import androidx.compose.runtime.Composable

internal data class LiteralTextRep(val string: String) : TextFormatter {
    /**
     * Returned unchanged, with no locale or context lookup.
     */
    @Composable override fun format(): String = string
}
