/*
 * Carries the values entered in the contact form, with custom field values keyed by their
 * CustomField.
 */
package app.contactform

import com.melvinia.beacon.internal.domain.model.CustomField
import com.melvinia.beacon.internal.domain.model.CustomFieldValue

data class FormFieldValues(
    val name: String,
    val subject: String,
    val message: String,
    val email: String,
    val fields: Map<CustomField, CustomFieldValue>,
    var attachments: List<String>,
)
