package app.calendar.event

import com.evberio.heycalendar.library.models.models.JoinLink

/**
 * Calendar event with everything its detail sheet shows: calendar, countdown, attendances,
 * reminder, links, location, notes, recurrence and the join link.
 */
interface ConferenceEvent : CalendarItem {
    val calendarName: String
    val countdown: String?
    val attendances: String?
    val reminder: String?
    val url: String?
    val location: String?
    val description: String?
    val recurrence: String?
    val joinLink: JoinLink?
    val editUrl: String
}
