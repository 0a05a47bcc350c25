/*
 * Time track that was stopped, with its id and the relative start, size and bounds TimeTrack
 * requires.
 */
package priverio.ui

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.TimeTrackId

data class UiStoppedTimeTrack(
    val id: TimeTrackId,
    override val relativeStart: Float,
    override val relativeSize: Float,
    override val bounds: UiTimeTrackBounds,
) : TimeTrack
