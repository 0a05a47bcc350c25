package app.action

import android.net.Uri
import intents.UiIntent

/**
 * Intent for sending replies for a given conversation ID.
 */
data class SendReply(
    val conversationId: String,
    val message: String,
    val attachments: List<Uri>
) : UiIntent()
