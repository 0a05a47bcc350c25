package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * A separate inline type, so a day-title id cannot be swapped with another id.
 */
@f_2
@JvmInline
value class DayTitleId(
    val id: Long
) : Serializable
