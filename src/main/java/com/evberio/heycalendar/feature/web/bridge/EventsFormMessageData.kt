package com.evberio.heycalendar.feature.web.bridge

import com.evberio.heycalendar.library.models.models.CalendarId
import kotlinx.serialization.Serializable

/**
 * The events-form component's connect data: the calendar the event form is for.
 */
@Serializable(with = EventsFormMessageDataSerializer::class)
internal data class EventsFormMessageData(
    val calendarId: CalendarId,
) {
    override fun toString(): String = "MessageData(calendarId=$calendarId)"
}
