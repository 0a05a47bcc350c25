package com.melvinia.beacon.internal.data.remote.chat

import android.net.Uri
import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.UUID

/**
 * The kinds of events of a chat: messages, the bot's line items, the typing indicator, attachments
 * and link previews (unfurled media).
 */
enum class ChatEventType {
    message,
    lineItem,
    isTypingMessage,
    attachment,
    unfurledMedia
}

/**
 * Where a chat event stands: the subject of a chat that is being created, events kept on the
 * device only, events waiting for the chat to exist, events to upload, and events sent, failed or
 * received.
 */
enum class ChatEventStatus {
    SUBJECT,
    LOCAL_ONLY,
    WAITING_CHAT_CREATION,
    TO_UPLOAD,
    SENT,
    FAILED,
    RECEIVED
}

/**
 * The download state of a chat attachment.
 */
enum class ChatAttachmentStatus {
    NotDownloaded,
    Downloading,
    Finished,
    Failed
}

/**
 * Who wrote a chat event.
 */
enum class AuthorType {
    customer,
    agent,
    system
}

/**
 * An error body of the chat API. Status 0 stands for no response.
 */
@Keep
data class ErrorApi(
    @Json(name = "status") val status: Int,
    @Json(name = "message") val message: String?
) {
    /**
     * A parsed body counts only with a status and a message.
     */
    fun isValid(): Boolean = status != 0 && !message.isNullOrEmpty()
}

/**
 * A chat participant: the customer, an agent or the system (the bot).
 */
@Keep
data class UserApi(
    @Json(name = "id") val id: Long?,
    @Json(name = "type") val type: AuthorType? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "initials") val initials: String? = null,
    @Json(name = "photo") val photo: String? = null
) {
    val isAgent: Boolean get() = type == AuthorType.agent
    val isCustomer: Boolean get() = type == AuthorType.customer
}

/**
 * The small and large thumbnails of an image attachment.
 */
@Keep
data class ThumbnailUrl(
    @Json(name = "small") val small: String? = null,
    @Json(name = "large") val large: String? = null
)

/**
 * An attachment of a chat event; localUri is where the device holds the file.
 */
@Keep
data class ChatAttachmentApi(
    @Json(name = "id") val id: String = UUID.randomUUID().toString(),
    @Json(name = "name") val name: String,
    @Json(name = "md5") val md5: String = "",
    @Json(name = "size") val size: Long = 0L,
    @Json(name = "mime") val mime: String = "",
    @Json(name = "url") val url: String? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: ThumbnailUrl? = null,
    @Transient val localUri: Uri? = null,
    @Transient val attachmentStatus: ChatAttachmentStatus = ChatAttachmentStatus.NotDownloaded
)

/**
 * A link preview an agent or customer message carries.
 */
@Keep
data class UnfurledMediaApi(
    @Json(name = "url") val url: String,
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String?,
    @Json(name = "mime") val mime: String?,
    @Json(name = "html") val html: String?
)

/**
 * One event of a chat. The id of a message written on the device is made there, so the event can
 * be stored before the server knows it.
 */
@Keep
data class ChatEventApi(
    @Json(name = "id") val id: String = UUID.randomUUID().toString(),
    @Json(name = "type") val type: ChatEventType,
    @Json(name = "body") val body: String = "",
    @Json(name = "attachments") val attachments: List<ChatAttachmentApi>? = null,
    @Json(name = "author") val author: UserApi? = null,
    @Json(name = "unfurledMedia") val unfurledMedia: List<UnfurledMediaApi>? = null,
    @Json(name = "createdAt") val createdAt: String? = null
) {
    val isAuthorAnonymous: Boolean get() = author?.id == null

    fun isAuthorAnAgent(): Boolean = author?.type == AuthorType.agent
}

/**
 * A chat as the server holds it, with the names of its two realtime channels.
 */
@Keep
data class ChatEnvelopeApi(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: String? = null,
    @Json(name = "customer") val customer: UserApi? = null,
    @Json(name = "assignee") val assignee: UserApi? = null,
    @Json(name = "pusherPresence") val pusherPresence: String = "",
    @Json(name = "pusherPrivate") val pusherPrivate: String = "",
    @Json(name = "endReason") val endReason: String? = null
) {
    fun isEnded(): Boolean = status == "ended"
}

/**
 * The realtime channel authorization the chat API hands out for one channel.
 */
@Keep
data class RealtimeChannelApi(
    @Json(name = "auth") val auth: String,
    @Json(name = "channel_data") val channelData: String? = null
)
