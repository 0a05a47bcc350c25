package model

import android.net.Uri
import com.melvinia.beacon.internal.data.remote.chat.ChatAttachmentStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

/**
 * Who wrote a chat row, as the row shows them.
 */
data class ChatAuthor(
    val name: String?,
    val initials: String,
    val avatarUrl: String?,
    val isCustomer: Boolean
) {
    val hasName: Boolean get() = !name.isNullOrBlank()
}

/**
 * A row of the chat: a message, an attachment or a link preview. isMiddle tells that the row
 * continues the rows of the same author above it, isLast that it is the last of them.
 */
sealed class ChatEvent {
    abstract val id: String
    abstract val type: ChatEventType
    abstract val agent: ChatAuthor
    abstract val status: ChatEventStatus
    abstract val isMiddle: Boolean
    abstract val isLast: Boolean

    val author: ChatAuthor get() = agent
}

/**
 * A message row (also the bot's messages, line items and the typing indicator).
 */
data class AttachmentEvent(
    override val id: String,
    override val type: ChatEventType,
    val text: String,
    override val agent: ChatAuthor,
    override val status: ChatEventStatus,
    override val isMiddle: Boolean,
    override val isLast: Boolean
) : ChatEvent() {
    @JvmName("isMiddleValue")
    fun isMiddle(): Boolean = isMiddle
}

/**
 * An attachment row. url is the server's, uri the file on the device once it is there.
 */
data class AttachmentEvent2(
    override val id: String,
    val attachmentId: String,
    val fileName: String,
    val url: String,
    val localUri: Uri?,
    val isImage: Boolean,
    val attachmentStatus: ChatAttachmentStatus,
    override val agent: ChatAuthor,
    override val status: ChatEventStatus,
    override val isMiddle: Boolean,
    override val isLast: Boolean
) : ChatEvent() {
    override val type: ChatEventType get() = ChatEventType.attachment

    /** The row's event, the key the chat updates it by. */
    val key: String get() = id

    val uri: Uri? get() = localUri

    /** The file is on the server only. */
    val isRemote: Boolean get() = localUri == null

    val isGrouped: Boolean get() = isMiddle

    fun imageUrl(): String = localUri?.toString() ?: url

    /** The image loaded again on a retry: [imageUrl]. */
    fun attachment(): String = imageUrl()

    fun status(): ChatEventStatus = status

    /** Rows that don't count as messages of the conversation (the typing indicator). */
    fun isExcluded(): Boolean = false
}

/**
 * A link preview row.
 */
data class UnfurledEvent(
    override val id: String,
    val url: String,
    val title: String?,
    val description: String?,
    override val agent: ChatAuthor,
    override val status: ChatEventStatus,
    override val isMiddle: Boolean,
    override val isLast: Boolean
) : ChatEvent() {
    override val type: ChatEventType get() = ChatEventType.unfurledMedia
}
