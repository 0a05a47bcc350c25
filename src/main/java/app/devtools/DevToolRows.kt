package app.devtools

/**
 * One row of the overview panel: a [Switch], a [Choice] or an [Info].
 */
interface DevToolOption

/** The overview state's name for [DevToolOption]. */
typealias OverviewItem = DevToolOption

/**
 * One row of the settings panel, built around the setting it shows: a [SwitchSetting], a
 * [Choice2] or an [Info2].
 */
interface DevToolItem

/** The settings state's name for [DevToolItem]. */
typealias SettingItem = DevToolItem
