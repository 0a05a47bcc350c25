package com.evberio.heycalendar.library.models.models

import java.io.Serializable

/**
 * Its own type, so a HabitId and a HabitCompletionId can't be confused at a call site.
 */
@kotlinx.serialization.Serializable
@JvmInline
value class HabitId(
    val value: Long
) : Serializable {
    companion object {
        /** The boxed id, under the name the decompiled Java boxes it by. */
        @JvmStatic
        @JvmName("box_impl")
        fun box_impl(value: Long): HabitId? = HabitId(value)
    }
}
