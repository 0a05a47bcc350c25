package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * Its own type, so a HabitId and a HabitCompletionId can't be confused at a call site.
 */
@f_2
@JvmInline
value class HabitId(
    val id: Long
) : Serializable
