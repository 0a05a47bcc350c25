/*
 * Holds one habit entry for a single date, with its color, its icons and whether it is completed.
 */
package app.calendar.event

import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.CalendarIcon
import com.evberio.heycalendar.library.models.models.HabitId
import java.time.LocalDate

/**
 * Both iconUrl and fallbackIcon are required and non-null, so every habit carries both forms of
 * icon.
 */
data class Habit(
    val id: HabitId,
    val date: LocalDate,
    val title: String,
    val color: CalendarColor,
    val iconUrl: String,
    val fallbackIcon: CalendarIcon,
    val completed: Boolean
)
