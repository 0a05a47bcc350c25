/*
 * Validates a contact form against the session and the form configuration, then saves identity
 * details, uploads attachments and sends the message, returning the resulting UI state. Validation
 * runs first and returns FormIncomplete early, so nothing is stored or uploaded for an incomplete
 * form. The store writes happen before the upload and the send, so they remain even if sending
 * fails. A Submitted result clears the saved draft and notifies the reset listener, while upload
 * errors and other failures become state values instead of propagating.
 */
package messages.state

import app.contactform.Attachment
import app.contactform.MissingFields
import app.conversations.AttachmentException
import app.conversations.AttachmentUploader
import app.conversations.MessageSubmitter
import common.ChatResetListener
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.internal.presentation.ui.message.ContactFormState
import com.melvinia.beacon.internal.presentation.ui.message.Failed
import com.melvinia.beacon.internal.presentation.ui.message.FormIncomplete
import com.melvinia.beacon.internal.presentation.ui.message.FormMessageData
import com.melvinia.beacon.internal.presentation.ui.message.Submitted
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import beacon.store.SessionStore as BeaconStore
import kotlin.coroutines.cancellation.CancellationException

internal class ContactFormSubmitter(
    private val store: BeaconStore,
    private val useCase: MessageSubmitter,
    private val uploader: AttachmentUploader,
    private val accountStore: ChatResetListener
) {
    suspend fun submitContactForm(
        formState: ContactFormState,
        contactFormAttachments: List<Attachment>
    ): LegacyState {
        val contactForm = store.getContactForm2()
        val customFieldValues = formState.formValues.customFieldValues
        // A custom field counts as missing only when it is required and its value is either the
        // empty marker or blank; for example, a required field holding "  " is listed, but an
        // optional empty one is not.
        val missingRequiredCustomFields = customFieldValues
                .filterNot { it.value != emptyCustomFieldValue && it.value.value.isNotBlank() || !it.key.required }
                .keys.toList()
        // The name is demanded only when the store has no name and the form shows a name field, so
        // a user whose name is already stored never trips noName.
        val fields = MissingFields(
                noName = (store.name?:"").isEmpty() && contactForm.showName && formState.formValues.name.isBlank(),
                noSubject = contactForm.showSubject && formState.formValues.subject.isBlank(),
                noMessage = formState.formValues.message.isBlank(),
                noEmailIfVisitor = store.isVisitor() && formState.formValues.email.isNullOrEmpty(),
                noCustomFields = missingRequiredCustomFields
        )
        if (!fields.isComplete())
            return FormIncomplete(fields)

        return try {
            val name = store.name.let { if (!it.isNullOrEmpty()) it else "" }
            val visitor =
                store.isVisitor()
            val email = formState.formValues.email
            // A stored, non-empty name takes precedence over whatever was typed into the form.
            val formName = name.let { if (it.isNotEmpty()) return@let it else formState.formValues.name }

            // Because noName is false whenever a stored name exists, that stored name is also
            // written back under the name key.
            if (visitor) {
                if (!fields.noEmailIfVisitor) {
                    store.setEmail(email)
                }
                if (!fields.noName) {
                    store.saveIdentifiedValue("com.melvinia.beacon.NAME", formName)
                }
            } else if (!fields.noName) {
                store.saveIdentifiedValue("com.melvinia.beacon.NAME", formName)
            }

            formState.formValues.attachments =
                uploader.fetchAll(contactFormAttachments)

            val state =
                useCase.send(formState)

            if (state is Submitted) {
                // The saved draft is cleared for visitors and identified users alike
                store.isVisitor()
                store.setSavedContactFormDraft(EMPTY_PREFILLED_FORM)

                accountStore.onReset()
            }

            state
        } catch (e: AttachmentException) {
            FormMessageData(e.attachment.documentFileCompat.nameWithExtension())
        } catch (e: CancellationException) {
            throw e
        } catch (it: Throwable) {
            Failed(it)
        }
    }
}
