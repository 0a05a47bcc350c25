/*
 * Serializable inline wrapper around a string that implements CountdownId.
 */
package com.evberio.heycalendar.library.models.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UnrealizedCountdownId(val value: String) : CountdownId {
    companion object
}
