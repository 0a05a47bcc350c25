/*
 * Looks up a plain string resource by id through the Glance LocalContext, with no format
 * arguments.
 */
package app.format

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

data class ResourceTextRep(@StringRes val resId: Int) : TextFormatter {
    @Composable
    fun format(): String {
        val context = LocalContext.current
        return context.getString(resId)
    }

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
