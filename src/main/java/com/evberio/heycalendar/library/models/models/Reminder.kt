/*
 * Holds a snapshot of one event reminder: when it fires, the event's times and its details.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import java.time.Instant

data class Reminder(
    val id: ReminderId,
    val eventId: RealizedEventId,
    val remindAt: Instant,
    val title: String,
    val description: String,
    val startsAt: Instant,
    val endsAt: Instant,
    val allDay: Boolean,
    val location: String,
    val joinLink: JoinLink?
) : Serializable {

    val remindAtInMillis: Long
        get() = remindAt.toEpochMilli()

    /**
     * toInt keeps only the low 32 bits of the id. For example, id 4294967297 (2^32 + 1) gives 1.
     */
    fun getRequestCode(): Int {
        return id.value.toInt()
    }

    companion object {

        private const val serialVersionUID = -951781500933273088L

        /**
         * A negative constant, so getRequestCode never returns it for ids from 0 to 2^31 - 1.
         */
        const val GroupSummaryRequestCode = -12333

    }

}
