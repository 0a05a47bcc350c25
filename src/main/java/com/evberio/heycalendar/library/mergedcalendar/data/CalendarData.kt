/*
 * Holds one snapshot of what a span of weeks displays: calendars keyed by id, day titles and
 * backgrounds keyed by date, and plain lists of the rows read for that span. As a data class it
 * compares field by field. Every map field is a LinkedHashMap, so iteration follows the order in
 * which entries were put in.
 */
package com.evberio.heycalendar.library.mergedcalendar.data

import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCountdown
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbEvent
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import java.time.LocalDate

/**
 * Stored timed and all-day events are kept apart from their generated occurrences, and
 * getEventsInWindow joins the two timed lists before filtering, so new events must go into the
 * list that matches their kind.
 */
data class CalendarData(
    val weeksBoundaries: ArrayList<WeekBoundaries>,
    val currentWeek: LocalDateOneWeekWindow,
    val calendarsMap: LinkedHashMap<CalendarId, DbCalendar>,
    val dayTitlesMap: LinkedHashMap<LocalDate, DbDayTitle>,
    val dayBackgroundsMap: LinkedHashMap<LocalDate, DbDayBackground>,
    val timedEvents: kotlin.collections.List<DbEvent>,
    val allDayEvents: kotlin.collections.List<DbEvent>,
    val timedEventOccurrences: kotlin.collections.List<DbEvent>,
    val allDayEventOccurrences: kotlin.collections.List<DbEvent>,
    val todos: kotlin.collections.List<DbTodo>,
    val habits: kotlin.collections.List<DbHabit>,
    val habitCompletions: kotlin.collections.List<DbHabitCompletion>,
    val countdowns: kotlin.collections.List<DbCountdown>,
    val unrealizedCountdowns: kotlin.collections.List<DbUnrealizedCountdown>,
    val timeTracks: kotlin.collections.List<DbTimeTrack>,
)
