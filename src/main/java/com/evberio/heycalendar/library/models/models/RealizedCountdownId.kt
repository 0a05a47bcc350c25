/*
 * Wraps a countdown's Long key and implements the CountdownId type.
 */
package com.evberio.heycalendar.library.models.models

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RealizedCountdownId(val value: Long) : CountdownId
