package app.contactform

data class MissingFields(
    val nameMissing: Boolean,
    val subjectMissing: Boolean,
    val messageMissing: Boolean,
    val emailMissing: Boolean,
    val missingRequiredCustomFields: List<String>,
) {
    /**
     * True only when all four flags are false and no required custom field is listed.
     */
    val isComplete: Boolean
        get() = !nameMissing && !subjectMissing && !messageMissing && !emailMissing &&
            missingRequiredCustomFields.isEmpty()
}
