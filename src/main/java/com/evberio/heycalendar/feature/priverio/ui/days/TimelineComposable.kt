package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.time.LocalTime
import kotlin.math.roundToInt
import priverio.ui.TimedEvent as PositionedEvent

/**
 * Scrolls by the difference between the target and the current offset, so calling it again with
 * the same inputs leaves the position unchanged.
 */
internal suspend fun scrollToToday(
    density: Density,
    todayTime: LocalTime?,
    visibleRange: ClosedRange<LocalTime>,
    events: List<PositionedEvent>,
    scrollPositionOffsetPx: Float,
    verticalScrollState: ScrollState,
    timelineHeight: Dp,
    morningNighttimeEnabled: Boolean,
    nighttimeHeight: Dp,
) {
    val timelineHeightPx = with(density) { timelineHeight.toPx() }
    val nighttimeHourHeightPx = if (morningNighttimeEnabled) {
        with(density) { nighttimeHeight.toPx() }
    } else {
        0f
    }

    // Priority is the current time, then the first event, then defaultScrollTime. The result is a
    // fraction of the visible range, multiplied below by the timeline's height.
    val targetFraction =
        if (todayTime != null) {
            fractionOfVisibleRange(todayTime, visibleRange) // Scroll to now if today is visible
        } else if (events.isNotEmpty()) {
            events.first().offset.y // Otherwise scroll to the day's first event
        } else {
            fractionOfVisibleRange(defaultStartTime, visibleRange) // Otherwise scroll to the default time
        }

    // Example: a 1200px timeline, fraction 0.425, no nighttime offset and -20px offset give 490.
    // From scroll value 300, that scrolls by 190.
    val targetTimeOffsetPx =
        (timelineHeightPx * (targetFraction) + nighttimeHourHeightPx + scrollPositionOffsetPx).roundToInt()
            .let {
                it - verticalScrollState.value
            }

    verticalScrollState.scrollBy(targetTimeOffsetPx.toFloat())
}
