/*
 * Wraps a day background's Long key as a serializable inline value.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

@kotlinx.serialization.Serializable
@JvmInline
value class DayBackgroundId(
    val value: Long
) : Serializable
