/*
 * Database row for a tracked span of time within a calendar, with an optional category, notes and
 * completion time.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import db.DbEntity as AgentGenericAttachmentViewHolder
import java.time.Instant

/**
 * startsAt and endsAt are Instants, so the span is a fixed moment range, not calendar dates.
 */
data class DbTimeTrack(
    val id: TimeTrackId,
    val calendarId: CalendarId,
    val category: String?,
    val notes: String?,
    val startsAt: Instant,
    val endsAt: Instant,
    val completedAt: Instant?,
) : AgentGenericAttachmentViewHolder
