package app.contactform

/**
 * Only attachments is var; every other value is fixed once constructed.
 */
data class FormFieldValues(
    val name: String,
    val subject: String,
    val message: String,
    val email: String,
    val fields: Map<String, String>,
    var attachments: List<Attachment>,
)
