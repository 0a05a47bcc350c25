package com.melvinia.beacon.internal.presentation.ui.message

import app.action.AttachmentSelected
import app.action.DeleteAttachment
import app.action.LoadForm
import app.contactform.Attachment
import app.conversations.AttachmentUploader
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.mvi.legacy.MviPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import messages.state.ContactFormSubmitter
import messages.state.PrefilledFormLoader

/**
 * The contact form's presenter: loads the form (prefilled or from the saved draft), adds and
 * removes attachments, and submits the entered values ([ContactFormState]). The work runs in
 * SendMessageFormAction, SendMessageAttachmentAction and SendMessageSubmitAction, off the main
 * thread on [context].
 */
class SendMessagePresenter internal constructor(
    internal val formProvider: PrefilledFormLoader,
    internal val contactFormSubmitter: ContactFormSubmitter,
    internal val attachmentUploader: AttachmentUploader,
    internal val context: CoroutineContext = Dispatchers.IO,
) : MviPresenter(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /** The form as last shown; set once the form is loaded. */
    internal lateinit var form: FormState

    override fun handleAction(action: Any, viewState: LegacyState) {
        when (action) {
            is LoadForm -> launch { SendMessageFormAction(this@SendMessagePresenter).run() }
            is AttachmentSelected -> launch { SendMessageAttachmentAction(this@SendMessagePresenter, action.fileUri).run() }
            is DeleteAttachment -> {
                form = form.copy(attachments = form.attachments - action.fileName)
                setViewState(form)
            }
            is ContactFormState -> launch { SendMessageSubmitAction(this@SendMessagePresenter, action).run() }
        }
    }

    /** Adds [attachment] to the form under its file name (replacing one of the same name). */
    internal fun addAttachment(attachment: Attachment) {
        form = form.copy(attachments = form.attachments + (attachment.documentFileCompat.nameWithExtension() to attachment))
        setViewState(form)
    }
}
