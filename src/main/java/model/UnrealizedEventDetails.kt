package model

import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbUnrealizedEvent

/**
 * One row of the occurrence detail query: the occurrence, the recurrence description of its parent
 * event, its calendar's color, name and kind, and the parent's countdown and reminders labels.
 */
data class UnrealizedEventDetails(
    val event: DbUnrealizedEvent,
    val recurrenceSummary: String?,
    val calendarColor: DbCalendarColor,
    val calendarName: String,
    val calendarKind: DbCalendarKind,
    val countdownLabel: String?,
    val reminderLabel: String?,
)
