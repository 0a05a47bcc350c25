package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serialized under the name of the form component's message type
@Serializable
@SerialName("com.evberio.heycalendar.feature.web.bridge.FormComponent.MessageData")
data class MessageData(
    val title: String
)
