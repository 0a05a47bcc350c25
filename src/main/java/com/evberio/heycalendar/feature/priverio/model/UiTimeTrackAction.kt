package com.evberio.heycalendar.feature.priverio.model

import app.icon.ResourceIconRep
import com.evberio.heycalendar.library.resources.R
import text.rep.StringResource

/**
 * What the time tracking button does: start a track, or stop the running one. text and icon are
 * its item in the day menu.
 */
enum class UiTimeTrackAction(
    val text: StringResource,
    val icon: ResourceIconRep,
) {
    Start(StringResource(R.string.day_context_menu_time_track_start), ResourceIconRep(R.drawable.ic_time_clock_filled)),
    Stop(StringResource(R.string.day_context_menu_time_track_stop), ResourceIconRep(R.drawable.ic_stop))
}
