package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor

/**
 * Returns the color whose code matches [code], falling back to blue.
 */
fun fromCode(code: String?): CalendarColor {
    // A null or unknown code never throws and yields Blue; if codes repeat, the first matching
    // constant wins.
    return CalendarColor.values()
        .find { it.code == code }
        ?: CalendarColor.Blue
}
