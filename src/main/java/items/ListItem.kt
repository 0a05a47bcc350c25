package items

import app.icon.IconRep
import text.rep.SearchText

/**
 * A row of a Seti list (app.seti.ui.SetiListItemLambda draws it): its leading icon, its title and
 * optional subtitle; a highlighted row shows its icon in the theme accent.
 */
class ListItem(
    val icon: IconRep?,
    val title: SearchText,
    val subtitle: SearchText?,
    val highlighted: Boolean,
)
