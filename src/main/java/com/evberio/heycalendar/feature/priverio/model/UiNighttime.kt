package com.evberio.heycalendar.feature.priverio.model

/**
 * A nighttime row of a day's timeline: the early morning or the late evening.
 */
enum class UiNighttime {
    Morning,
    Evening
}
