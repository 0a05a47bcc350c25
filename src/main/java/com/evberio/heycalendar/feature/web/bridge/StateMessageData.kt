/*
 * Holds the toolbar button states and the attachment-button flag; every field has a default, so
 * any key may be omitted.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable
import feature.web.model.ToolbarButtonStates

@Serializable(with = StateMessageDataSerializer::class)
internal data class StateMessageData(
    val actionButtonsState: ToolbarButtonStates? = null,
    val attributeButtonsState: ToolbarButtonStates? = null,
    val hideAttachmentsButton: Boolean = false
)
