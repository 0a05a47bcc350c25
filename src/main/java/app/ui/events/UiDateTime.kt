/*
 * Start or end moment of an event, split into optional date, date description, time and time zone
 * text, each null when absent.
 */
package app.ui.events

import text.rep.FormattedResourceTextRep
import text.rep.StringResource
import text.rep.StringRep
import text.rep.TransformedTextRep

data class UiDateTime(
    val date: FormattedResourceTextRep?,
    val dateDescription: StringResource?,
    val time: StringRep?,
    val timeZone: TransformedTextRep?
)
