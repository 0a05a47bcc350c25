package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * Typed time-track id; storage is the bare Long wherever the wrapper can be inlined.
 */
@f_2
@JvmInline
value class TimeTrackId(
    val id: Long
) : Serializable
