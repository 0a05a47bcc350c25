package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.EventId
import db.DbEntity
import java.time.Duration
import java.time.Instant

interface DbEvent : DbEntity {

    val id: EventId

    val calendarId: CalendarId

    val title: String

    /** The row's starts_at column. */
    val startsAt: Instant

    /** The row's ends_at column. */
    val endsAt: Instant

    /** The row's all_day column. */
    val allDay: Boolean

    /** The row's highlighted column. */
    val highlighted: Boolean

    val start: Instant
        get() = startsAt

    val end: Instant
        get() = endsAt

    val isAllDay: Boolean
        get() = allDay

    val durationMinutes: Long
        get() = Duration.between(startsAt, endsAt).toMinutes()

    /** Only a realized event carries the recurring flag; an occurrence is one concrete instance. */
    val isRecurring: Boolean
        get() = this is DbRealizedEvent && recurring
}
