package com.evberio.heycalendar.library.models.models

import java.io.Serializable

/**
 * Typed time-track id; storage is the bare Long wherever the wrapper can be inlined.
 */
@kotlinx.serialization.Serializable
@JvmInline
value class TimeTrackId(
    val value: Long
) : Serializable {
    companion object {
        /** The boxed id, under the name the decompiled Java boxes it by. */
        @JvmStatic
        @JvmName("box_impl")
        fun box_impl(value: Long): TimeTrackId? = TimeTrackId(value)
    }
}
