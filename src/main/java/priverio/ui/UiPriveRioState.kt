/*
 * Screen state built from the current date-time, the weeks of days, years and layout flags, with
 * UiState's loading and error.
 */
package priverio.ui

import app.error.UiError
import app.error.UiState
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDate
import java.time.LocalDateTime

data class UiPriveRioState(
    val now: LocalDateTime,
    val weeks: List<Week>,
    val years: List<Any>,

    val timelineLayout: Boolean,
    val gridExpanded: Boolean,
    val timeHourFormat: TimeHourFormat,

    override val loading: Boolean,
    override val error: UiError?,
) : UiState {
    /**
     * Flattens the weeks in order into one list; dayKeys is built from it, so keys and days share
     * indices.
     */
    val days = weeks.flatMapTo(mutableListOf()) { week -> week.days }
    val dayKeys = days.mapTo(ArrayList(days.size)) { day -> day.key }
    val dayOfMonth = now.dayOfMonth
    val year = now.year
    val date: LocalDate = now.toLocalDate()
}
