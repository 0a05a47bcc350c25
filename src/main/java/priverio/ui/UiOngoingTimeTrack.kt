/*
 * Time track still running, holding its id and start date-time along with the relative start, size
 * and bounds TimeTrack requires.
 */
package priverio.ui

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.TimeTrackId
import java.time.LocalDateTime

data class UiOngoingTimeTrack(
    val id: TimeTrackId,
    val startsAt: LocalDateTime,
    override val relativeStart: Float,
    override val relativeSize: Float,
    override val bounds: UiTimeTrackBounds
) : TimeTrack
