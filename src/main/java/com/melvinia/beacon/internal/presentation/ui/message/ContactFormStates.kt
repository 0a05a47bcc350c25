package com.melvinia.beacon.internal.presentation.ui.message

import app.contactform.AgentsUi
import app.contactform.Attachment
import app.contactform.MissingFields
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomFieldValue
import com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
import com.melvinia.beacon.model.PreFilledForm

/**
 * The contact form as the screen shows it: the agents, the custom fields and the form's config,
 * the attachments by file name, which required values are missing, and what was prefilled.
 */
internal data class FormState(
    val agents: AgentsUi,
    val customFields: List<CustomField>,
    val form: ContactFormConfigApi,
    val attachments: Map<String, Attachment>,
    val missingFields: MissingFields,
    val readyToSubmit: Boolean,
    val prefilledForm: PreFilledForm,
    val itemModifications: MutableMap<CustomField, CustomFieldValue>,
    val isVisitorUser: Boolean,
) : LegacyState {
    /** The submit action's name for [attachments]. */
    val fields: Map<String, Attachment> get() = attachments
}

/** The values entered in the contact form. [attachments] becomes the ids of the uploaded files. */
internal class ContactFormValues(
    val name: String,
    val subject: String,
    val message: String,
    val email: String,
    val fields: Map<CustomField, CustomFieldValue>,
    var attachments: List<String> = emptyList(),
) {
    /** The submitter's name for [fields]. */
    val customFieldValues: Map<CustomField, CustomFieldValue> get() = fields
}

/** A contact form to submit. */
internal class ContactFormState(val formValues: ContactFormValues)

/** The message was sent; [enablePreviousMessages] says whether it can be followed in the previous messages. */
internal data class Submitted(val enablePreviousMessages: Boolean) : LegacyState

/** The message could not be sent. */
internal data class Failed(val error: Throwable) : LegacyState

/** Required values are missing; nothing was sent. */
internal data class FormIncomplete(val missingFields: MissingFields) : LegacyState

/** The submit action's name for [FormIncomplete]. */
internal typealias MissingFieldsState = FormIncomplete

/** The attachment [fileName] could not be uploaded; nothing was sent. */
internal data class FormMessageData(val fileName: String) : LegacyState

/** The contact form could not be loaded. */
internal data class SendMessageFailure(val error: Throwable) : LegacyState
