/*
 * Serializable nav button payload with a required title and an optional label, icon and order,
 * each defaulting to null. It serializes and prints as NavButtonComponent.MessageData.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evberio.heycalendar.feature.web.bridge.NavButtonComponent.MessageData")
data class MessageData2(val title: String, val label: String? = null, val icon: Icon2? = null, val order: Int? = null) {
    override fun toString(): String = "MessageData(title=$title, label=$label, icon=$icon, order=$order)"
}
