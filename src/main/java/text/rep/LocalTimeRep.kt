/*
 * Formats a LocalTime with the pattern from its TimeHourFormat, building a new formatter on each
 * resolve; with no equals override, instances compare by identity.
 */
package text.rep

import androidx.compose.runtime.Composable
import androidx.transition.r_2
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class LocalTimeRep(private val localTime: LocalTime, private val timeFormat: TimeHourFormat) : StringRep {

    @Composable
    override fun resolve(): String {
        val locale = r_2.j()
        val formatter = DateTimeFormatter.ofPattern(timeFormat.pattern, locale)
        return formatter.format(localTime)
    }
}
