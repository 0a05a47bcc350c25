package app.menu

import com.evberio.heycalendar.library.models.models.CalendarId

/** What tapping a calendar toggle does: switch calendar [calendarId] to [enabled]. */
data class MenuAction(
    val calendarId: CalendarId,
    val enabled: Boolean,
)
