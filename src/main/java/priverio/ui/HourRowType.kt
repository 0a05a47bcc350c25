package priverio.ui

import java.time.LocalTime

/**
 * The part of a day folded into a nighttime row of the timeline: the early morning ([Morning])
 * or the late evening ([Evening]).
 */
sealed class HourRowType {
    abstract val range: ClosedRange<LocalTime>
}
