package com.evberio.heycalendar.feature.timetracking.ui

import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import text.createTimeLabel
import text.rep.StringRep

/**
 * Formats the start time (kind 0) or the end time (any other kind) of a time track.
 */
class TimeLabelSupplier(
    val state: TimeTrackState,
    val timeHourFormat: TimeHourFormat,
    val kind: Int,
) : () -> StringRep {

    /**
     * Any kind other than 0 gives the end time; TimeTrackState passes 0 and 1.
     */
    override fun invoke(): StringRep = when (kind) {
        0 -> state.startsAt.toLocalTime().createTimeLabel(timeHourFormat)
        else -> state.endsAt.toLocalTime().createTimeLabel(timeHourFormat)
    }
}
