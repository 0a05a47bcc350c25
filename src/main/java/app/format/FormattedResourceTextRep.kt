package app.format

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

internal data class FormattedResourceTextRep(
    @StringRes val templateId: Int,
    val formatArgs: List<Any?>,
) : TextFormatter {
    @Composable
    override fun format(): String {
        val context = LocalContext.current
        // Nested formatters are resolved first so the template gets their text; other args pass
        // through unchanged.
        return context.getString(templateId, *formatArgs.map { if (it is TextFormatter) it.format() else it }.toTypedArray())
    }
}
