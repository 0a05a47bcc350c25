/*
 * Builds the initial contact form state from remote configuration and locally stored form data. A
 * saved draft takes priority over the configured prefill form. Attachment URIs from the chosen
 * form are parsed, turned into attachments and capped by count and size. Custom fields are loaded
 * separately, and depending on a store setting, fields with valid prefilled values are flagged
 * hidden so they still travel with the form without being displayed.
 */
package messages.state

import android.content.ContentResolver
import android.net.Uri
import api.BeaconApi
import app.contactform.Attachment
import app.contactform.ContactFormDefaults
import app.core2.ContextHolder
import attachment.AttachmentSource
import attachment.FileAttachmentSource as FileSource
import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.presentation.extensions.isContentScheme
import com.melvinia.beacon.internal.presentation.extensions.isFileScheme
import com.melvinia.beacon.internal.presentation.extensions.nameWithExtension
import com.melvinia.beacon.internal.presentation.ui.message.FormState
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import java.io.File
import extensions.toAgentsUi
import beacon.store.SessionStore as BeaconStore

internal class PrefilledFormLoader(
    private val store: BeaconStore,
    private val configProvider: BeaconApi,
    private val context: ContextHolder,
) {
    suspend fun buildPrefilledState(): FormState {
        val agents = toAgentsUi(configProvider.load())

        // Equality with EMPTY_PREFILLED_FORM decides presence: a non-empty draft beats the
        // prefill, and when both equal the empty form, the empty form is used.
        val prefilledForm = when {
            store.savedContactFormDraft != EMPTY_PREFILLED_FORM -> store.savedContactFormDraft
            store.prefillForm != EMPTY_PREFILLED_FORM -> store.prefillForm
            else -> EMPTY_PREFILLED_FORM
        }

        val attachments = mutableMapOf<String, Attachment>()

        if (prefilledForm.attachments.isNotEmpty()) {
            // URIs that are neither content nor file scheme are dropped before any attachment
            // source is built.
            val atts = prefilledForm.attachments.map(Uri::parse)
                .filter { it.isContentScheme || it.isFileScheme }
                .map { uri ->
                    val source = when (uri.scheme) {
                        ContentResolver.SCHEME_CONTENT -> AttachmentSource.fromContentUri(context.context, uri)

                        ContentResolver.SCHEME_FILE ->
                            uri.path?.let { FileSource(File(it)) }
                        else -> null
                    }
                    Attachment(uri.toString(), source!!)
                }

            // The index runs over the parsed list, so only the first three URIs are considered;
            // for example, if the second is too large, a fourth is still not taken, which leaves
            // two attachments.
            atts.forEachIndexed { idx, item ->
                // File MUST be under the size limit
                if (idx < 3 && item.documentFileCompat.size < 10000000L) {
                    // Entries are keyed by file name with extension, so when two attachments share
                    // a name, only the later one is kept.
                    attachments[item.documentFileCompat.nameWithExtension()] = item
                }
            }
        }

        val customFieldValues = prefilledForm.customFieldValues
        val customFields =
            loadCustomFields(customFieldValues)
        val form = store.getContactForm2()
        val isVisitorUser = store.isVisitor()

        return FormState(
                agents,
                customFields,
                form,
                attachments,
                ContactFormDefaults.noMissingFields,
                false,
                prefilledForm = prefilledForm,
                itemModifications = mutableMapOf(),
                isVisitorUser = isVisitorUser,
            )
    }

    suspend fun loadCustomFields(
        customFieldValues: Map<Int, String>
    ): List<CustomField> {
        var customFields = configProvider.getCustomFields()
        /*
         * If we aren't showing any fields that were perfilled, we mark them as hidden (i.e. they will be
         * submitted along with the form but they won't be shown)
         */
        if (!store.shouldShowPrefilledCustomFields(true)) {
            customFields = customFields.map { field ->
                if (field.isValidPrefilledValue(customFieldValues)) {
                    field.isHidden = true
                }
                field
            }
        }
        return customFields
    }
}
