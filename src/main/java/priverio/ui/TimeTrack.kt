package priverio.ui

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds

/**
 * A time track placed on a day's timeline: relativeStart and relativeSize are fractions of the
 * day's displayRange, and bounds tells whether the track starts and ends on that day.
 */
sealed interface TimeTrack {
    val relativeStart: Float
    val relativeSize: Float
    val bounds: UiTimeTrackBounds
}
