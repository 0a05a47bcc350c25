/*
 * Gathers everything shown for one date into a single value.
 */
package app.calendar.event

import java.time.LocalDate

/**
 * Timed events are split into single-day and multi-day lists, and title and backgroundImageUrl may
 * be null.
 */
data class Day(
    val date: LocalDate,
    val title: DayTitle?,
    val singleDayTimedEvents: List<TimedEventOverview>,
    val multiDayTimedEvents: List<TimedEventOverview>,
    val allDayEvents: List<AllDayEventOverview>,
    val habits: List<Habit>,
    val todos: List<Todo>,
    val countdowns: List<Countdown>,
    val timeTracks: List<TimeTrack>,
    val backgroundImageUrl: String?
)
