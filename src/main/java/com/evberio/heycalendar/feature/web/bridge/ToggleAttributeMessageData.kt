/*
 * Serializable payload carrying a single attribute string, encoded and decoded through
 * kotlinx.serialization.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable
data class ToggleAttributeMessageData(
    val attribute: String
)
