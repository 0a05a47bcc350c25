/*
 * Shows the app's build configuration as a developer tool entry that is always enabled, with a
 * long title and a shorter summary, both built once from the config when the setting is
 * constructed.
 */
package app.devtools2

import app.buildconfig.AppBuildConfig
import app.devtools.BaseDevToolSetting
import app.devtools.DevToolSetting

/**
 * Build config setting value.
 */
internal class AppBuildConfigSetting(override val value: AppBuildConfig) : BaseDevToolSetting() {

    /**
     * For versionName 2.1, versionCode 40, buildType debug and applicationId app.demo this is
     * "2.1-40 debug app.demo"; shortLabel drops the id, giving "2.1-40 debug".
     */
    val label: String = "${value.versionName}-${value.versionCode} ${value.buildType} ${value.applicationId}"
    val shortLabel: String = "${value.versionName}-${value.versionCode} ${value.buildType}"
    val enabled: Boolean = true

    /**
     * Returns a new setting rather than changing this one; a newValue that is not an
     * AppBuildConfig throws ClassCastException.
     */
    override fun withValue(newValue: Any): DevToolSetting {
        return AppBuildConfigSetting(newValue as AppBuildConfig)
    }

    override fun getTitle(): String {
        return label
    }

    override fun getSummary(): String {
        return shortLabel
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Equality and hashing use only value, since both labels are derived from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppBuildConfigSetting) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AppBuildConfigSetting(value=$value)"
    }

    companion object {
        val DEFAULT = AppBuildConfig(
            "<default>",
            -1,
            "<default>",
            "<default>",
            -1,
            "<unknown>",
            "<unknown>",
            "<unknown>",
        )
    }
}
