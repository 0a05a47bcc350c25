/*
 * Database row for a countdown that is not realized, exposed through DbCountdown. isRealized is
 * fixed to false, and realizedCountdownId returns parentId. Code that reads only the interface
 * therefore gets the realized countdown named as this one's parent, or null when parentId is null.
 */
package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedCountdownId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import java.time.LocalDate

data class DbUnrealizedCountdown(
    override val id: UnrealizedCountdownId,
    override val parentId: RealizedCountdownId?,
    override val calendarId: CalendarId,
    override val eventId: RealizedEventId,
    val unrealizedEventId: UnrealizedEventId?,
    override val startsAt: LocalDate,
    override val endsAt: LocalDate,
    val label: String,
    override val recurring: Boolean,
) : DbCountdown {

    /**
     * False for every instance of this type, whatever its fields hold.
     */
    override val isRealized: Boolean
        get() = false

    /**
     * Returns parentId as is, so a null parentId gives a null realizedCountdownId.
     */
    override val realizedCountdownId: RealizedCountdownId?
        get() = parentId
}
