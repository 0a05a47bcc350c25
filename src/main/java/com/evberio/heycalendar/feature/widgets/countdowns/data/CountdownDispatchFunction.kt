package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.calendar.event.Countdown
import app.realized.RealizedItem
import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalDate

/**
 * Functions on a countdown item, picked by [kind]:
 * 0 tells whether the countdown's date range contains the captured day,
 * any other value turns it into a [Countdown] using the captured list of calendars.
 */
class CountdownDispatchFunction(
    private val captured: Any?,
    private val kind: Int,
) : (RealizedItem) -> Any {

    /**
     * captured must match kind: a LocalDate for 0, a List<DbCalendar> otherwise. A value that is
     * not a LocalDate or a List throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dbCountdown: RealizedItem): Any =
        when (this.kind) {
            0 -> {
                val today = captured as LocalDate
                // Both ends are inclusive, so a countdown that starts and ends today still
                // matches.
                dbCountdown.entity.startDate <= today && today <= dbCountdown.entity.endDate
            }

            else -> {
                val calendars = captured as List<DbCalendar>
                // If no calendar in the list has this calendarId, the countdown is not marked
                // Maybe and is coloured Blue. A calendar without a color also falls back to Blue.
                Countdown(
                    dbCountdown.entity.id,
                    dbCountdown.entity.startDate..dbCountdown.entity.endDate,
                    dbCountdown.entity.eventId,
                    calendars.firstOrNull { it.id == dbCountdown.entity.calendarId }?.kind == DbCalendarKind.Maybe,
                    dbCountdown.title,
                    calendars.firstOrNull { it.id == dbCountdown.entity.calendarId }
                        ?.color
                        ?.let { com.bumptech.glide.c_2.d0(it) }
                        ?: CalendarColor.Blue
                )
            }
        }
}
