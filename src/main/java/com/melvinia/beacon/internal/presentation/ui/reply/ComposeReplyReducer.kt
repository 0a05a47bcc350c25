package com.melvinia.beacon.internal.presentation.ui.reply

import app.action.AttachmentSelected
import app.action.DeleteAttachment
import app.action.SendReply as SendReplyAction
import app.contactform.Attachment
import app.conversations.AttachmentUploader
import app.conversations.ConversationSyncer
import com.melvinia.beacon.internal.domain.model.AttachmentUploadException
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import viewmodel.ViewEvent

/** The attachments picked for the reply, by file name. */
data class ReplyAttachments(val attachments: List<Attachment>) : LegacyState

/**
 * The reply composer's presenter: picks and removes attachments and sends the reply (SendReply,
 * UploadAttachment). One reply is sent at a time ([loading]); the send runs on [context].
 */
internal class ComposeReplyReducer(
    val conversationSyncer: ConversationSyncer,
    val threadSyncer: AttachmentUploader,
    val context: CoroutineContext = Dispatchers.IO,
) : MviPresenter(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    var loading = false

    private val attachments = LinkedHashMap<String, Attachment>()

    override fun handleAction(action: Any, viewState: LegacyState) {
        when (action) {
            is SendReplyAction -> if (!loading) {
                launch {
                    try {
                        // Files given with the action join the ones picked before.
                        val files = attachments.values + action.attachments.map { threadSyncer.toAttachment(it) }
                        // Handed to this reply; the next one starts without them.
                        attachments.clear()
                        SendReply(this@ComposeReplyReducer, action.conversationId, action.message, files).run(this)
                    } catch (e: AttachmentUploadException) {
                        sendEvent(ChatResetListener(e))
                    }
                }
            }
            is AttachmentSelected -> launch { UploadAttachment(this@ComposeReplyReducer, action.fileUri).run(this) }
            is DeleteAttachment -> {
                attachments.remove(action.fileName)
                setViewState(ReplyAttachments(attachments.values.toList()))
            }
        }
    }

    /** Adds a picked [attachment] (replacing one of the same name). */
    fun handleAction(attachment: Attachment) {
        attachments[attachment.documentFileCompat.nameWithExtension()] = attachment
        setViewState(ReplyAttachments(attachments.values.toList()))
    }

    fun sendEvent(event: ViewEvent) = setViewEvent(event)
}
