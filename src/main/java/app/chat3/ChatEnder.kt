/*
 * Ends the chat locally first, taking the end reason from the stored chat state. It then tells the
 * backend and only logs any API failure.
 */
package app.chat3

import app.chat2.ChatEndReason
import app.chat2.ChatSession
import app.chat2.ChatState
import com.melvinia.beacon.internal.data.extensions.getStringOrEmpty
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import timber.log.Timber

/**
 * Ends the current chat and notifies backend.
 */
internal class ChatEnder(
    private val chatState: ChatSession,
    private val apiClient: ChatApiClient
) {

    suspend fun endChat() {
        val chatStateValue = chatState.preferences.prefs.getStringOrEmpty(
            "com.melvinia.beacon.CHAT_STATE", "IDLE"
        )
        // Only a stored STARTED state, which AgentJoinedNotifier sets, gives USER_END_CHAT. A
        // missing value defaults to IDLE and gives USER_END_CHAT_UNASSIGNED.
        val reason = if (ChatState.valueOf(chatStateValue) == ChatState.STARTED) {
            ChatEndReason.USER_END_CHAT
        } else {
            ChatEndReason.USER_END_CHAT_UNASSIGNED
        }
        chatState.endChat(reason)

        try {
            apiClient.endChat()
        } catch (ex: Throwable) {
            Timber.i("Ignoring error ending chat via API: ${ex.message}")
        }
    }
}
