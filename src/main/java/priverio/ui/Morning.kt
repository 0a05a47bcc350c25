/*
 * Morning hour row from midnight to 06:00, whose six-hour span is converted through
 * durationToHours.
 */
package priverio.ui

import java.time.Duration
import java.time.LocalTime
import util.durationToHours

data object Morning : HourRowType() {
    override val range = LocalTime.MIN.rangeTo(LocalTime.of(6, 0))

    val duration2 = durationToHours(Duration.between(range.start, range.endInclusive))
}
