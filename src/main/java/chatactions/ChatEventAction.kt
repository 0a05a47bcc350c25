package chatactions

import app.chat2.ChatMarker

/**
 * A change of the chat ([ChatMarker]: an agent joined, the chat closed...) handed on to the chat
 * screen's views.
 */
data class ChatEventAction(val event: ChatMarker)
