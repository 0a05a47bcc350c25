package app.format

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext

internal data class ResourceTextRep(@StringRes val resId: Int) : TextFormatter {
    @Composable
    override fun format(): String {
        val context = LocalContext.current
        // Resolved against the current context, so it follows that context's locale.
        return context.getString(resId)
    }
}
