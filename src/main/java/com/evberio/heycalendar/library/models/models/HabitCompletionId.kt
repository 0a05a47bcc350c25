package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * Typed wrapper keeps habit-completion ids apart from HabitId, although both hold a Long.
 */
@f_2
@JvmInline
value class HabitCompletionId(
    val id: Long
) : Serializable
