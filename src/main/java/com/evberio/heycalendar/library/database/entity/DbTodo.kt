/*
 * Database row for a to-do item within a calendar that spans a range of dates, with a completion
 * time and an ordering position.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.TodoId
import db.DbEntity as AgentGenericAttachmentViewHolder
import java.time.Instant
import java.time.LocalDate

/**
 * startsAt and endsAt are LocalDate values without a time of day, while completedAt is a nullable
 * Instant.
 */
data class DbTodo(
    val id: TodoId,
    val calendarId: CalendarId,
    val title: String,
    val startsAt: LocalDate,
    val endsAt: LocalDate,
    val completedAt: Instant?,
    val position: Int,
) : AgentGenericAttachmentViewHolder
