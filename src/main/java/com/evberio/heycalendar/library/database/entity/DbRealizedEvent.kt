/*
 * Holds a stored event instance meeting the DbEvent contract, with start and end instants,
 * optional time zone names, display texts, links, attendance and recurrence data.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.JoinLink
import model.RecurrenceSchedule

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId

import java.time.Instant

/**
 * Only the fields DbEvent declares are overridden; the rest belong to this type. The time zone
 * names sit apart from the Instant values, which carry no zone, and parentId, occurrenceId and
 * recurrenceSchedule may be null.
 */
data class DbRealizedEvent(
    override val id: RealizedEventId,
    val parentId: RealizedEventId?,
    override val calendarId: CalendarId,
    override val title: String,
    override val startsAt: Instant,
    val startsAtTimeZone: String?,
    override val endsAt: Instant,
    val endsAtTimeZone: String?,
    override val allDay: Boolean,
    val summary: String,
    val description: String,
    override val highlighted: Boolean,
    val location: String,
    val url: String,
    val editUrl: String,
    val attendanceStatus: DbEventAttendanceStatus?,
    val attendancesSummary: String?,
    val remindersLabel: String?,
    val occurrencesUrl: String?,
    val occurrenceId: UnrealizedEventId?,
    val recurring: Boolean,
    val recurrenceSchedule: RecurrenceSchedule?,
    val joinLink: JoinLink?
) : DbEvent
