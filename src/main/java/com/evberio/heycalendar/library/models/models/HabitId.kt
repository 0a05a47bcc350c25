package com.evberio.heycalendar.library.models.models

import java.io.Serializable

/**
 * Its own type, so a HabitId and a HabitCompletionId can't be confused at a call site.
 */
@kotlinx.serialization.Serializable
@JvmInline
value class HabitId(
    val value: Long
) : Serializable
