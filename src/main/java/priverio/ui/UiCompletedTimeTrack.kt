/*
 * Time track that has finished, carrying its id and literal title plus the relative start,
 * relative size and bounds that TimeTrack requires.
 */
package priverio.ui

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.heycalendar.library.models.models.TimeTrackId
import text.rep.LiteralTextRep

data class UiCompletedTimeTrack(
    @get:JvmName("getId") val id: TimeTrackId,
    val title: LiteralTextRep,
    override val relativeStart: Float,
    override val relativeSize: Float,
    override val bounds: UiTimeTrackBounds
) : TimeTrack
