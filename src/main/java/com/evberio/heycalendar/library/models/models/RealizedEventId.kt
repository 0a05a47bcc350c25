/*
 * Wraps an event's Long key, which Reminder uses as its eventId.
 */
package com.evberio.heycalendar.library.models.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RealizedEventId(val value: Long) : EventId
