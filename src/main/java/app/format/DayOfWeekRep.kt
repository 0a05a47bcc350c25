/*
 * Turns a DayOfWeek into its localized standalone name, choosing narrow, short or full text from
 * the DateTimeStyle. The composable format does the work, and format2 reaches it by handing the
 * composer to formatWith.
 */
package app.format

import androidx.compose.runtime.Composable
import com.evberio.heycalendar.library.widgets.resource.text.DateTimeStyle
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

data class DayOfWeekRep(val dayOfWeek: DayOfWeek, val style: DateTimeStyle) : TextFormatter {
    @Composable
    fun format(): String {
        // Rebuilds the default locale from its language tag, so only what a BCP 47 tag can carry
        // is used for the name.
        val locale = Locale.forLanguageTag(Locale.getDefault().toLanguageTag())
        return dayOfWeek.getDisplayName(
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
