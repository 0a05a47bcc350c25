/*
 * Decoded change-message payload: an optional title and platform-display flag, each null when its
 * JSON key is missing.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evberio.heycalendar.feature.web.bridge.PageComponent.ChangeMessageData")
internal data class ChangeMessageData(
    val title: String? = null,
    val displayOnPlatform: Boolean? = null,
)
