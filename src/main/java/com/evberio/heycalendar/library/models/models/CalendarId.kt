/*
 * Wraps a calendar's Long key so it cannot be mixed up with other Long ids.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

@kotlinx.serialization.Serializable
@JvmInline
value class CalendarId(
    val value: Long
) : Serializable
