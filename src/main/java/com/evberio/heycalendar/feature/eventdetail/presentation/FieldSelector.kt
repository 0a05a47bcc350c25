package com.evberio.heycalendar.feature.eventdetail.presentation

import app.calendar.event.ConferenceEvent
import app.calendar.event.TimedEventDetail

/** Selects the start (kind 0) or the end time zone of [source]. */
class FieldSelector(
    private val source: ConferenceEvent,
    private val kind: Int
): (TimedEventDetail) -> String? {
    /**
     * The argument is ignored; source must be a TimedEventDetail or the cast throws. Any kind
     * other than 0 gives the end zone.
     */
    override fun invoke(it: TimedEventDetail): String? {
        val event = source as TimedEventDetail
        return when (kind) {
            0 -> event.startTimeZone
            else -> event.endTimeZone
        }
    }
}
