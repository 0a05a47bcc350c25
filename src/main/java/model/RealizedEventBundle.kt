package model

import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent

/**
 * One row of the event detail query: the event with the color, name and kind of its calendar,
 * the label of its countdown and its reminders label (both null when absent).
 */
data class RealizedEventBundle(
    val event: DbRealizedEvent,
    val calendarColor: DbCalendarColor,
    val calendarName: String,
    val calendarKind: DbCalendarKind,
    val countdownLabel: String?,
    val reminderLabel: String?,
)
