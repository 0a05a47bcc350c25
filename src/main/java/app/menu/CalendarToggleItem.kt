/*
 * Menu entry pairing a calendar's id, title and color with its action and enabled flag.
 */
package app.menu

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.CalendarId

data class CalendarToggleItem(
    val calendarId: CalendarId,
    val title: String,
    val action: MenuAction,
    val enabled: Boolean,
    val color: CalendarColor,
) : MenuItem2
