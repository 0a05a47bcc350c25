package settingsitems

import app.icon.IconRep
import text.rep.StringRep

/** A row of the settings screen; a click hands the row back, and its [id] picks the action. */
sealed class SettingsItem {
    abstract val id: Int

    /** A row with an icon, a title, an optional second line and a value carried for its action. */
    data class SimpleItem(
        override val id: Int,
        val payload: Any,
        val primaryText: StringRep,
        val secondaryText: StringRep? = null,
        val icon: IconRep,
    ) : SettingsItem()
}
