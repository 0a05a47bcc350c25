/*
 * Holds one action name; its serializer rejects input lacking the action key.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable(with = InvokeActionMessageDataSerializer::class)
internal data class InvokeActionMessageData(
    val action: String
)
