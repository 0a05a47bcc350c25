/*
 * Resolves a string resource template through the Glance LocalContext. Any argument that is itself
 * a TextFormatter is formatted first with the current composer, so nested text is resolved before
 * it is substituted. Other arguments pass through unchanged.
 */
package app.format

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

data class FormattedResourceTextRep(
    @StringRes val templateId: Int,
    val formatArgs: List<Any?>,
) : TextFormatter {
    @Composable
    fun format(): String {
        val context = LocalContext.current
        return context.getString(templateId, *formatArgs.map { if (it is TextFormatter) it.format2(androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer)) else it }.toTypedArray())
    }

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
