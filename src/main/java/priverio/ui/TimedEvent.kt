package priverio.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.evberio.heycalendar.library.models.models.CalendarColor
import com.evberio.heycalendar.library.models.models.EventId
import text.rep.LiteralTextRep

/**
 * A timed event of a day. relativeStart and relativeSize place it on the day's timeline, as
 * fractions of the day's displayRange; timeRangeTitle is its start and end time as text.
 * columnStart and columnWidth place it across the timeline among the events beside it, as
 * fractions of the timeline's width; isCompact marks an event too short for two lines.
 */
data class TimedEvent(
    @JvmField val id: EventId,
    val title: LiteralTextRep,
    val timeRangeTitle: String,
    val color: CalendarColor,
    val maybe: Boolean,
    val highlighted: Boolean,
    val relativeStart: Float,
    val relativeSize: Float,
    val columnStart: Float = 0f,
    val columnWidth: Float = 1f,
    val isCompact: Boolean = false,
) {
    /** Where the event starts on the timeline, as fractions of its width (x) and height (y). */
    val offset: Offset get() = Offset(columnStart, relativeStart)

    /** How much of the timeline the event covers, as fractions of its width and height. */
    val size: Size get() = Size(columnWidth, relativeSize)
}
