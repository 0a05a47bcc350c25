package com.evberio.heycalendar.feature.priverio.model

/**
 * What the time tracking button does: start a track, or stop the running one.
 */
enum class UiTimeTrackAction {
    Start,
    Stop
}
