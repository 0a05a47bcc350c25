package app.realized

import com.evberio.heycalendar.library.database.entity.DbCountdown
import java.time.LocalDate

/**
 * A countdown row read with the title of its event: a realized countdown or an occurrence of a
 * recurring one. The countdowns widget merges both kinds into one list of these.
 */
interface RealizedItem {
    val entity: DbCountdown
    val title: String

    /** The days the countdown runs, both ends included. */
    fun period(): ClosedRange<LocalDate> = entity.startDate..entity.endDate
}
