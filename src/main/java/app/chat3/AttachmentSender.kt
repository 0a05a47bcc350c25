/*
 * Turns a picked file into an outgoing message event and queues it for upload. sendAttachment
 * builds the attachment record, buildAttachmentEvent wraps it in a message event that has an empty
 * body and the current user as author, and uploadEvent stores that event with TO_UPLOAD status.
 * The attachment and the event both take their id from the conversation context.
 */
package app.chat3

import android.net.Uri
import attachment.AttachmentSource
import app.chat.ChatEventProcessor
import app.chat.ChatEventRepository
import app.chat.ConversationContext
import app.chat.ConversationIdSource
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentApi
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import com.melvinia.beacon.internal.data.remote.chat.ChatEventApi
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType
import com.melvinia.beacon.internal.data.remote.chat.ThumbnailUrl

class AttachmentSender(
  private val conversationIdSource: ConversationIdSource,
  private val eventSink: ChatEventRepository,
  private val userProvider: ChatEventProcessor,
  private val errorHandler: ChatErrorHandler
) {

  suspend fun sendAttachment(uri: Uri, attachment: AttachmentSource) {
    // This fails before any upload is tried if the id source is not a ConversationContext or if
    // the name or MIME type is null, and those errors are outside uploadEvent's catch.
    val attachmentApi = ChatAttachmentApi(
      id = (conversationIdSource as ConversationContext).getConversationId(),
      name = attachment.name!!,
      md5 = "",
      size = attachment.size,
      mime = attachment.mimeType!!,
      thumbnailUrl = ThumbnailUrl(),
      localUri = uri
    )

    val event = buildAttachmentEvent(attachmentApi)
    uploadEvent(event)
  }

  suspend fun buildAttachmentEvent(attachment: ChatAttachmentApi): ChatEventApi {
    return ChatEventApi(
      id = (conversationIdSource as ConversationContext).getConversationId(),
      type = ChatEventType.message,
      body = "",
      attachments = listOf(attachment),
      author = userProvider.currentUserApi()
    )
  }

  suspend fun uploadEvent(event: ChatEventApi) {
    try {
      eventSink.uploadIfPending(event, ChatEventStatus.TO_UPLOAD)
    } catch (e: Throwable) {
      errorHandler.handleChatMissingOrIgnore(e)
    }
  }
}
