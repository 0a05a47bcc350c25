package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

/**
 * A distinct type stops day-background ids being passed where other Long ids are expected.
 */
@f_2
@JvmInline
value class DayBackgroundId(
    val id: Long
) : Serializable
