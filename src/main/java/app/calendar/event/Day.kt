package app.calendar.event

import java.time.LocalDate

/**
 * Timed events are split into single-day and multi-day lists; title and backgroundImageUrl may be
 * null.
 */
data class Day(
    val date: LocalDate,
    val title: DayTitle?,
    val singleDayTimedEvents: List<SingleDayTimedEvent>,
    val multiDayTimedEvents: List<TimedEventWithEnd>,
    val allDayEvents: List<AllDayEvent>,
    val habits: List<Habit>,
    val todos: List<Todo>,
    val countdowns: List<Countdown>,
    val timeTracks: List<TimeTrack>,
    val backgroundImageUrl: String?
)
