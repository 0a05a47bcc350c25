/*
 * Display-ready keyed menu section with transformed title and entries.
 */
package app.menu

import text.rep.TransformedTextRep

data class UiHeyMenuSection(
    val key: String,
    val title: TransformedTextRep,
    val expanded: Boolean,
    val items: ArrayList<menu.MenuEntry>
)
