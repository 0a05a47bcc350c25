/*
 * Wraps a plain string as a developer tool setting whose title and summary are both that string,
 * and which is always enabled.
 */
package app.devtools2

import app.devtools.BaseDevToolSetting
import app.devtools.DevToolSetting

/**
 * String setting value.
 */
internal class CurrentLocationSetting(override val value: String) : BaseDevToolSetting() {

    val label: String = value
    val shortLabel: String = value
    val enabled: Boolean = true

    /**
     * Builds a replacement instead of changing this one; a non-String newValue throws
     * ClassCastException.
     */
    override fun withValue(newValue: Any): DevToolSetting {
        return CurrentLocationSetting(newValue as String)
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
     * Two settings are equal when their strings are equal, which keeps this consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentLocationSetting) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "CurrentLocationSetting(value=$value)"
    }
}
