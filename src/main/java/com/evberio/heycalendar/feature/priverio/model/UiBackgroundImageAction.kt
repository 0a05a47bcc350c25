package com.evberio.heycalendar.feature.priverio.model

/**
 * What the day menu offers for a day's background image: pick one, or remove the one it has.
 */
enum class UiBackgroundImageAction {
    Upload,
    Remove
}
