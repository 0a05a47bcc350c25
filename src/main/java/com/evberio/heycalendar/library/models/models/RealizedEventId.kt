package com.evberio.heycalendar.library.models.models

import o7.f_2

/**
 * The realized variant of the sealed EventId; it is Serializable through the interface, not
 * declared here.
 */
@f_2
@JvmInline
value class RealizedEventId(val id: Long) : EventId
