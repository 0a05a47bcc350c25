/*
 * Holds a stored countdown tied to a realized event, spanning startsAt to endsAt as dates and
 * meeting the DbCountdown contract.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId

import java.time.LocalDate

data class DbRealizedCountdown(
    override val id: RealizedCountdownId,
    override val parentId: RealizedCountdownId?,
    override val calendarId: CalendarId,
    override val eventId: RealizedEventId,
    override val startsAt: LocalDate,
    override val endsAt: LocalDate,
    val label: String,
    override val recurring: Boolean
) : DbCountdown {

    /**
     * Always true for this type, so code reading a DbCountdown can tell this case apart without a
     * type check.
     */
    override val isRealized: Boolean
        get() = true

    /**
     * Returns this row's own id, so it is never null here even though the declared type allows
     * null.
     */
    override val realizedCountdownId: RealizedCountdownId?
        get() = id
}
