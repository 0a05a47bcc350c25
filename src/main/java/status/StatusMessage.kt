package status

import text.rep.StringResource

/** A status screen's text: its title and message, and whether it offers the system status action. */
data class StatusMessage(
    val title: StringResource,
    val message: StringResource,
    val showAction: Boolean,
)
