package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.EventId
import db.DbEntity
import java.time.Instant

interface DbEvent : DbEntity {

    val id: EventId

    val title: String

    val start: Instant

    /**
     * Only end may be null; start is always set.
     */
    val end: Instant?

    val isAllDay: Boolean

    val durationMinutes: Long

    val isRecurring: Boolean
}
