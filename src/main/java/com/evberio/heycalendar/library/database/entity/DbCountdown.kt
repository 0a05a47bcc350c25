package com.evberio.heycalendar.library.database.entity

import com.evberio.heycalendar.library.models.models.CountdownId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import db.DbEntity
import java.time.LocalDate

interface DbCountdown : DbEntity {

    val id: CountdownId

    val startDate: LocalDate

    val endDate: LocalDate

    val realizedEventId: RealizedEventId?

    val durationDays: Long

    /**
     * isRealized and realizedCountdownId are separate fields; this interface does not tie one to
     * the other.
     */
    val isRealized: Boolean

    val realizedCountdownId: RealizedCountdownId?
}
