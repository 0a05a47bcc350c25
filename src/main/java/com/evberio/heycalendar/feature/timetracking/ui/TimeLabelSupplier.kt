package com.evberio.heycalendar.feature.timetracking.ui

import androidx.transition.r_2
import com.evberio.shared.library.seti.resource.text.TimeHourFormat

/**
 * Formats the start time (kind 0) or the end time (any other kind) of a time track.
 */
class TimeLabelSupplier(
    val state: TimeTrackState,
    val timeHourFormat: TimeHourFormat,
    val kind: Int,
) : () -> String {

    /**
     * Any kind other than 0 gives the end time; TimeTrackState passes 0 and 1.
     */
    override fun invoke(): String = when (kind) {
        0 -> r_2.H(state.startsAt.toLocalTime(), timeHourFormat)
        else -> r_2.H(state.endsAt.toLocalTime(), timeHourFormat)
    }
}
