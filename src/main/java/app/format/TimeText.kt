/*
 * Formats a LocalTime with the pattern that TimeHourFormat carries, under the default locale.
 * Unlike its sibling formatters it is not a data class, so instances compare by identity.
 */
package app.format

import androidx.compose.runtime.Composable
import com.evberio.heycalendar.library.widgets.resource.text.TimeHourFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimeText(val time: LocalTime, val timeFormat: TimeHourFormat) : TextFormatter {
    @Composable
    fun format(): String {
        val locale = Locale.forLanguageTag(Locale.getDefault().toLanguageTag())
        return DateTimeFormatter.ofPattern(timeFormat.pattern, locale).format(time)!!
    }

    override fun format2(composer: androidx.compose.runtime.k_2): String = formatWith(composer) { format() }
}
