/*
 * Combines week rows and per-year month groupings into one calendar.
 */
package app.calendar.event

import java.time.LocalDate

/**
 * focusedDate defaults to null, so callers may leave it out.
 */
data class MergedCalendar(
    val weeks: List<Week>,
    val years: List<MonthsOfYear>,
    val focusedDate: LocalDate? = null
)
