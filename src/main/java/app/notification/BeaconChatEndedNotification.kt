/*
 * Push payload for a chat that has ended, built by fromPushData.
 */
package app.notification

import app.notification.model.ChatNotification

internal data class BeaconChatEndedNotification(
    val action: String,
    val chatId: String,
    val body: String
) : ChatNotification()
