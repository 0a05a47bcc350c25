package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * Wraps the Long id; Reminder.getRequestCode narrows it to Int.
 */
@f_2
@JvmInline
value class ReminderId(
    val id: Long
) : Serializable
