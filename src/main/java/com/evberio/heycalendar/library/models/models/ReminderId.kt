/*
 * Wraps a reminder's Long key, from which Reminder derives its request code.
 */
package com.evberio.heycalendar.library.models.models

import java.io.Serializable

@kotlinx.serialization.Serializable
@JvmInline
value class ReminderId(
    val value: Long
) : Serializable
