/*
 * Evening hour row from 22:00 to LocalTime.MAX, a span just under two hours that durationToHours
 * converts.
 */
package priverio.ui

import java.time.Duration
import java.time.LocalTime
import util.durationToHours

data object Evening : HourRowType() {
    override val range = LocalTime.of(22, 0).rangeTo(LocalTime.MAX)

    val duration2 = durationToHours(Duration.between(range.start, range.endInclusive))
}
