/*
 * Records which required contact form inputs are missing, including a list of missing custom
 * fields.
 */
package app.contactform

import com.melvinia.beacon.internal.domain.model.CustomField

data class MissingFields(
    val noName: Boolean,
    val noSubject: Boolean,
    val noMessage: Boolean,
    val noEmailIfVisitor: Boolean,
    val noCustomFields: List<CustomField>,
) {
    /**
     * Returns true only when all four flags are false and noCustomFields is empty. A single
     * missing custom field makes it false.
     */
    fun isComplete(): Boolean =
        !noName && !noSubject && !noMessage && !noEmailIfVisitor &&
            noCustomFields.isEmpty()
}
