/*
 * Main action row of an event: text, icon and an optional Navigate.
 */
package app.ui.events

import app.icon.ComposeIconRep
import text.rep.LiteralTextRep

data class UiMainActionEventProperty(
    val text: LiteralTextRep,
    val icon: ComposeIconRep,
    val action: Navigate?
)
