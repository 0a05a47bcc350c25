package menu

import app.icon.IconRep
import color.ColorProvider
import com.evberio.heycalendar.library.models.models.CalendarId
import text.rep.LiteralTextRep

/**
 * A calendar's switch in the menu: its [title] with [icon] in the calendar's [color], on while the
 * calendar is shown ([isEnabled]).
 */
data class UiCalendarToggleItem(
    val id: CalendarId,
    val title: LiteralTextRep,
    val icon: IconRep,
    val color: ColorProvider,
    val isEnabled: Boolean,
) : MenuEntry
