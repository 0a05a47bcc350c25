/*
 * Wraps a fixed string as a TextFormatter whose format returns it unchanged.
 */
package app.format

import androidx.compose.runtime.Composable

data class LiteralTextRep(val string: String) : TextFormatter {
    @Composable fun format(): String = string

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
