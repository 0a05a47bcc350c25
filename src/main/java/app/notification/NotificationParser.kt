/*
 * Turns a push data map into a typed chat notification chosen by its twi_action value; any other
 * or missing action yields NullNotification.
 */
package app.notification

import app.notification.model.ChatNotification

internal fun fromPushData(data: Map<String, Any>): ChatNotification {
    // A non-String twi_action throws ClassCastException, and a missing required key makes getValue
    // throw. For example, BEACON_CHAT_ENDED with chatId c1 and twi_body Bye gives
    // BeaconChatEndedNotification(BEACON_CHAT_ENDED, c1, Bye).
    return when (data["twi_action"] as String?) {
        "BEACON_CHAT_AGENT_REPLY" -> BeaconChatReplyNotification(
            action = data.getValue("twi_action") as String,

            chatId = data.getValue("chatId") as String,
            eventId = data.getValue("eventId") as String,

            title = data["twi_title"] as String?,
            body = data.getValue("twi_body") as String,
            agentName = data["agentDisplayName"] as String?,
            agentPhotoUrl = data["agentPhotoUrl"] as String?
        )

        "BEACON_CHAT_INACTIVITY" -> BeaconChatInactivityNotification(
            action = data.getValue("twi_action") as String,
            chatId = data.getValue("chatId") as String,
            body = data.getValue("twi_body") as String
        )

        "BEACON_CHAT_ENDED" -> BeaconChatEndedNotification(
            action = data.getValue("twi_action") as String,
            chatId = data.getValue("chatId") as String,
            body = data.getValue("twi_body") as String
        )

        null -> NullNotification

        else -> NullNotification
    }
}

/** The push handlers' form of [fromPushData]. */
internal class NotificationParser {
    /**
     * The qualified call reaches the top-level function, because the bare name would resolve to
     * this member and recurse.
     */
    fun fromPushData(data: Map<String, Any>): ChatNotification = app.notification.fromPushData(data)
}
