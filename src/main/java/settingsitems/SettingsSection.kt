package settingsitems

import text.rep.StringRep

/** One titled group of rows on the settings screen; [id] keys it in the list. */
data class SettingsSection(
    val id: Int,
    val groupName: StringRep,
    val items: List<SettingsItem>,
)
