/*
 * Event row with a titled long text and an optional action.
 */
package app.ui.events

import text.rep.LiteralTextRep
import text.rep.StringResource

data class UiLongTextEventProperty(
    val title: StringResource,
    val text: LiteralTextRep,
    val action: UiAction? = null
)
