package priverio.ui

import androidx.annotation.DrawableRes
import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.HabitId
import text.rep.LiteralTextRep

/**
 * A habit scheduled on a day: its icon is loaded from iconUrl, with the bundled fallbackIcon
 * shown until it loads or when it can't.
 */
data class Habit(
    @get:JvmName("getId") val id: HabitId,
    val title: LiteralTextRep,
    val color: CalendarColor,
    val iconUrl: String,
    @DrawableRes val fallbackIcon: Int,
    val completed: Boolean,
)
