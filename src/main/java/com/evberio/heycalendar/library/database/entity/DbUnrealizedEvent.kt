/*
 * Database row for an event that is not realized, linked by a required parentId to a realized
 * event. It implements DbEvent for the shared fields and adds time zone names, text fields,
 * attendance details and a join link.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.evberio.heycalendar.library.models.models.JoinLink
import java.time.Instant

/**
 * parentId is non-null here and is not an interface override. The time zone strings are optional
 * and stored next to their Instants.
 */
data class DbUnrealizedEvent(
    override val id: UnrealizedEventId,
    val parentId: RealizedEventId,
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
    val joinLink: JoinLink?,
) : DbEvent
