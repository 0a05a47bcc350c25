/*
 * Describes one selectable setting item: its setting, title, optional subtitle and default flag.
 */
package app.devtools

import app.devtools2.DevToolRequiredActionSetting
import text.rep.LiteralTextRep

data class Choice2(
    val setting: DevToolRequiredActionSetting,
    val title: LiteralTextRep,
    val subtitle: LiteralTextRep?,
    val isDefault: Boolean
) : SettingItem
