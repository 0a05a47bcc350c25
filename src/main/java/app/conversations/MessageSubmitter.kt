/*
 * Sends a contact-form message and returns Submitted, or returns Failed for anything thrown along
 * the way. It first rebuilds the form values, keeps the custom fields that are set and takes the
 * newest timeline entries. The API then returns a conversation id. After that the session is
 * marked started, the stored session data is reset and the customer may be subscribed to the
 * conversation.
 */
package app.conversations

import app.beacon.remote.RemoteSource as AttachmentApi
import app.contactform.FormFieldValues
import app.push.PushTokenRegistrar as DraftCache
import app.push.PushTokenRegistrar
import app.sections.CustomerIdentifier
import app.sections.Sections
import beacon.store.SessionStore as BeaconPrefs
import com.melvinia.beacon.internal.domain.model.emptyCustomFieldValue
import com.melvinia.beacon.internal.presentation.ui.message.Submitted as C_2
import com.melvinia.beacon.internal.presentation.ui.message.Failed as D_2
import com.melvinia.beacon.internal.presentation.ui.message.ContactFormState as n_2
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import beacon.store.SessionStore as BeaconContext
import timeline.TimelineStore

internal class MessageSubmitter(
    val api: AttachmentApi,
    val draftCache: DraftCache,
    val formState: BeaconContext,
    timelineStore: TimelineStore,
    val postSend: CustomerIdentifier,
) {
    suspend fun send(form: n_2) = kotlin.runCatching {
        // A non-empty stored name wins; a null or empty one falls back to the name typed in the
        // form.
        val fromTimeline = (formState as BeaconPrefs).name.orEmpty()
        val formValues = form.formValues.let { sectionFormData ->
            FormFieldValues(
                name = fromTimeline.ifEmpty { sectionFormData.name },
                subject = sectionFormData.subject,
                message = sectionFormData.message,
                fields = sectionFormData.fields,
                attachments = sectionFormData.attachments,
                email = sectionFormData.email,
            )
        }
        // Keeps the value of each field that is not emptyCustomFieldValue and drops unset fields.
        val beaconCustomFields =
        form.formValues.fields.filter { it.value != emptyCustomFieldValue }.map { it.value }
        // Only the most recent 15 timeline entries are sent
        val timelineSize = TimelineStore.messages.size
        // Example: with 20 entries, drop(5) removes the five oldest and keeps the 15 newest. With
        // 15 or fewer, the list is copied whole.
        val timeline = if (timelineSize > 15) {
            TimelineStore.messages.drop(timelineSize - 15)
        } else {
            TimelineStore.messages.toList()
        }
        val conversationId = api.sendMessage(
            formValues = formValues,
            customFields = beaconCustomFields,
            timeline = timeline,
            sessionAttributes = (formState as BeaconPrefs).getSessionAttributes(),
        )
        (formState as BeaconPrefs).conversationStarted(true)
        // Clearing runs only after sendMessage returns, so a failed send leaves the timeline,
        // session attributes and prefilled form intact.
        TimelineStore.messages.clear()
        (formState as BeaconPrefs).setSessionAttributes(HashMap())
        (formState as BeaconPrefs).prefilledFormCleared(EMPTY_PREFILLED_FORM)
        // An exception from here on, after the message has been sent and the state cleared, still
        // turns the whole result into Failed.
        if (postSend.identifyCustomer() == Sections.header) {
            (draftCache as PushTokenRegistrar).subscribeToConversation(conversationId)
        }
        C_2((formState as BeaconPrefs).config.enablePreviousMessages)
    }.getOrElse { throwable -> D_2(throwable) }

}
