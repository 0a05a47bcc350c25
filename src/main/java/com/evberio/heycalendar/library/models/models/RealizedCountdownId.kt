package com.evberio.heycalendar.library.models.models

import o7.f_2

/**
 * The realized variant of the sealed CountdownId; Serializable comes through that interface.
 */
@f_2
@JvmInline
value class RealizedCountdownId(val id: Long) : CountdownId
