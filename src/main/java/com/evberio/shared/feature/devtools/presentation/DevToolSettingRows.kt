package com.evberio.shared.feature.devtools.presentation

import app.config.DevToolsStage
import app.devtools.BaseDevToolSetting
import app.devtools.BooleanDevToolSetting
import app.devtools.Choice
import app.devtools.Choice2
import app.devtools.DevToolItem
import app.devtools.DevToolOption
import app.devtools.DevToolSetting
import app.devtools.Info
import app.devtools.Info2
import app.devtools.Switch
import app.devtools.SwitchSetting
import app.devtools2.CurrentLocationSetting
import app.devtools2.DevToolRequiredActionSetting
import text.rep.LiteralTextRep

/*
 * The rows the overview and settings panels show for each setting. The specific setting types are
 * matched before BaseDevToolSetting; every setting is one of the three kinds.
 */

/** The overview row: a switch, the chosen option, or the value itself. */
internal fun DevToolSetting.toOverviewItem(): DevToolOption =
    when (this) {
        is BooleanDevToolSetting -> Switch(LiteralTextRep(toString()), value as Boolean, isDefault, isChecked())
        is DevToolRequiredActionSetting -> Choice(LiteralTextRep(""), LiteralTextRep(value.toString()), isDefault)
        is BaseDevToolSetting -> Info(
            title = LiteralTextRep(summary),
            value = value,
            isCopyable = isEnabled(),
            isEmphasized = this is CurrentLocationSetting,
        )
        else -> throw IllegalArgumentException("No overview row for $this")
    }

/** The settings row, which keeps the setting so a change can be saved from it. */
internal fun DevToolSetting.toSettingItem(): DevToolItem =
    when (this) {
        is BooleanDevToolSetting -> SwitchSetting(this, LiteralTextRep(toString()), isDefault, isChecked())
        is DevToolRequiredActionSetting -> Choice2(
            setting = this,
            title = LiteralTextRep(value.toString()),
            subtitle = (value as? DevToolsStage)?.let { stage -> LiteralTextRep(stage.url) },
            isDefault = isDefault,
        )
        is BaseDevToolSetting -> Info2(this, LiteralTextRep(title), isEnabled(), this is CurrentLocationSetting)
        else -> throw IllegalArgumentException("No settings row for $this")
    }
