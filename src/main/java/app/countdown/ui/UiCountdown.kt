/*
 * Carries a countdown's id, its event's id, a formatted title and a theme color for display.
 */
package app.countdown.ui

import com.evberio.heycalendar.library.models.models.CountdownId
import com.evberio.heycalendar.library.models.models.EventId
import color.ThemeColor as UiColor
import text.rep.FormattedResourceTextRep

data class UiCountdown(val id: CountdownId, val eventId: EventId, val title: FormattedResourceTextRep, val color: UiColor)
