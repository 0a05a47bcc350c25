package priverio.ui

import app.icon.UrlIconRep as UrlImageRep
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalDate
import java.time.LocalTime
import text.rep.LiteralTextRep
import text.rep.StringRep
import text.rep.TransformedTextRep

data class UiDay(
    val key: PriveRioKey,
    val date: LocalDate,
    val customTitle: CustomTitle?,
    val dayNumber: LiteralTextRep,
    val dayNameShort: TransformedTextRep,
    val dayNameFull: TransformedTextRep,

    val monthNameOneLine: StringRep?,
    val monthNameTwoLines: StringRep?,
    val habits: ArrayList<Habit>,
    val countdowns: ArrayList<Countdown>,
    val timedEvents: ArrayList<TimedEvent>,
    val allDayEvents: ArrayList<AllDayEvent>,
    val todos: ArrayList<Todo>,
    val timeTracks: List<TimeTrack>,
    val backgroundImage: UrlImageRep?,
    val todayTime: LocalTime?,
    val timeFormat: TimeHourFormat,
    val isFirstDayOfMonth: Boolean,
    val canAddTodos: Boolean,
    val canAccessTodos: Boolean,
    val displayRange: ClosedRange<LocalTime>,
    val morningNighttimeEnabled: Boolean,
    val eveningNighttimeEnabled: Boolean,
) {
    /** The day's epoch day, the value of its key. */
    val timestamp = key.value
    val hasTodayTime = todayTime != null
    val noEvents = timedEvents.isEmpty() && allDayEvents.isEmpty()
    /**
     * Joins each event's timeRangeTitle with the default ", " separator, giving an empty string
     * when there are no timed events.
     */
    val timedEventsSummary = timedEvents.joinToString(transform = { event -> event.timeRangeTitle })
    /**
     * No image offers Upload, and an existing image offers Remove.
     */
    val backgroundImageAction: UiBackgroundImageAction = if (backgroundImage == null) UiBackgroundImageAction.Upload else UiBackgroundImageAction.Remove
    /**
     * Also requires todayTime: a day on the 7th gives true only when todayTime is set.
     */
    val hasSingleDigitDay = hasTodayTime && date.dayOfMonth < 10

    // True for today when a time track is currently running
    val hasOngoingTimeTrack = todayTime != null && timeTracks.any { it is UiOngoingTimeTrack }
}
