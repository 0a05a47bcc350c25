/*
 * Serializable inline wrapper around a string that implements EventId.
 */
package com.evberio.heycalendar.library.models.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UnrealizedEventId(val value: String) : EventId {
    companion object
}
