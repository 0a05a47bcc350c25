package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.CountdownId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import db.DbEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

interface DbCountdown : DbEntity {

    val id: CountdownId

    /** The countdown this one repeats, if any (parent_id). */
    val parentId: RealizedCountdownId?

    val calendarId: CalendarId

    /** The realized event the countdown counts down to (event_id). */
    val eventId: RealizedEventId

    /** The row's starts_at column. */
    val startsAt: LocalDate

    /** The row's ends_at column. */
    val endsAt: LocalDate

    val recurring: Boolean

    val startDate: LocalDate
        get() = startsAt

    val endDate: LocalDate
        get() = endsAt

    val realizedEventId: RealizedEventId?
        get() = eventId

    val durationDays: Long
        get() = ChronoUnit.DAYS.between(startsAt, endsAt)

    /**
     * isRealized and realizedCountdownId are separate fields; this interface does not tie one to
     * the other.
     */
    val isRealized: Boolean

    val realizedCountdownId: RealizedCountdownId?
}
