package app.chat3

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import beacon.store.SessionStore as BeaconContext

/**
 * Stores the given email and adds it to the chat as a local-only message.
 */
class LocalMessageQueuer(
    private val messagingConfig: BeaconContext,
    private val chatSender: ChatMessageSender
) {

    suspend fun queueLocalMessage(message: String): EmailResult {
        // When this check fails, nothing is stored. Otherwise the message is saved as the email
        // and sent as LOCAL_ONLY, so it never waits for chat creation.
        if (!kotlin.coroutines.intrinsics.a_2.i(message)) {
            return EmailResult.INVALID
        }
        messagingConfig.setEmail(message)
        chatSender.sendMessage(message, ChatEventStatus.LOCAL_ONLY)
        return EmailResult.SAVED
    }
}
