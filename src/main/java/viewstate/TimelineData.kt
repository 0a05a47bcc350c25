package viewstate

import app.calendar.event.MergedCalendar
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDateTime

/**
 * What the calendar views are built from: the loaded calendar, the current minute and the time
 * format of the signed-in identity.
 */
data class TimelineData(
    val calendar: MergedCalendar,
    val now: LocalDateTime,
    val timeHourFormat: TimeHourFormat,
)
