package app.calendar.event

import java.time.LocalDate

/**
 * focusedDate defaults to null, so callers may leave it out.
 */
data class MergedCalendar(
    val weeks: List<DayTimeline>,
    val years: List<Year2>,
    val focusedDate: LocalDate? = null
)
