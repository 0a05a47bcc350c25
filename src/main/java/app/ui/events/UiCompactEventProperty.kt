/*
 * Compact event row pairing a title resource, text and icon with an optional action.
 */
package app.ui.events

import app.icon.ResourceIconRep
import text.rep.StringRep
import text.rep.StringResource

data class UiCompactEventProperty(
    val title: StringResource,
    val text: StringRep,
    val icon: ResourceIconRep,
    val action: UiAction?
)
