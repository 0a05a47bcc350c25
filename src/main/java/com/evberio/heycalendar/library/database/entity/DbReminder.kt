/*
 * Stores one reminder for a realized event in a calendar, with the instant it fires, a duration,
 * and summary and label texts.
 */
package com.evberio.heycalendar.library.database.entity

import db.DbEntity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.ReminderId

import java.time.Duration
import java.time.Instant

/**
 * remindAt is an absolute Instant; duration is a separate java.time.Duration kept beside it.
 */
data class DbReminder(
    val id: ReminderId,
    val calendarId: CalendarId,
    val eventId: RealizedEventId,
    val remindAt: Instant,
    val duration: Duration,
    val summary: String,
    val label: String
) : DbEntity
