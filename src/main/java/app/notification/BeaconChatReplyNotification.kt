/*
 * Agent-reply push payload from fromPushData; title, agentName and agentPhotoUrl may be absent.
 */
package app.notification

import app.notification.model.ChatNotification

internal data class BeaconChatReplyNotification(
    val action: String,
    val chatId: String,
    val eventId: String,
    val title: String?,
    val body: String,
    val agentName: String?,
    val agentPhotoUrl: String?
) : ChatNotification()
