package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * Inline wrapper keeps calendar ids apart from other Long ids while storing the bare Long where it
 * can.
 */
@f_2
@JvmInline
value class CalendarId(
    val id: Long
) : Serializable
