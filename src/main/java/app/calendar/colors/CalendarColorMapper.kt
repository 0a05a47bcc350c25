package app.calendar.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import color.ColorProvider
import com.evberio.heycalendar.feature.priverio.ui.calendarColor
import com.evberio.heycalendar.library.models.models.CalendarColor

/** Turns a calendar color into the theme color a component draws with. */
object CalendarColorMapper {
    /** The theme's shade of [color], looked up when the component is drawn. */
    fun toColorValue(color: CalendarColor): ColorProvider = CalendarColorValue(color)
}

private class CalendarColorValue(private val color: CalendarColor) : ColorProvider {
    @Composable
    override fun resolve(): Color = calendarColor(color)

    override fun equals(other: Any?): Boolean = other is CalendarColorValue && other.color == color

    override fun hashCode(): Int = color.hashCode()
}
