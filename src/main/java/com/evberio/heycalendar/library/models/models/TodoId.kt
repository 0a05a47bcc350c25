package com.evberio.heycalendar.library.models.models

import java.io.Serializable
import o7.f_2

@f_2
@JvmInline
value class TodoId(
    val id: Long
) : Serializable
