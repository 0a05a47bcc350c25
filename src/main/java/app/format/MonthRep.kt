/*
 * Turns a Month into its localized standalone name, choosing narrow, short or full text from the
 * DateTimeStyle. Standalone forms are used, so the name fits on its own rather than inside a date
 * phrase.
 */
package app.format

import androidx.compose.runtime.Composable
import com.evberio.heycalendar.library.widgets.resource.text.DateTimeStyle
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

data class MonthRep(val month: Month, val style: DateTimeStyle) : TextFormatter {
    @Composable
    fun format(): String {
        // Rebuilds the default locale from its language tag before the lookup.
        val locale = Locale.forLanguageTag(Locale.getDefault().toLanguageTag())
        return month.getDisplayName(
            when (style) {
                DateTimeStyle.Short -> TextStyle.NARROW_STANDALONE
                DateTimeStyle.Medium -> TextStyle.SHORT_STANDALONE
                DateTimeStyle.Long -> TextStyle.FULL_STANDALONE
            },
            locale,
        )!!
    }

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
