/*
 * Wraps a day title's Long key as a serializable inline value.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

@kotlinx.serialization.Serializable
@JvmInline
value class DayTitleId(
    val value: Long
) : Serializable
