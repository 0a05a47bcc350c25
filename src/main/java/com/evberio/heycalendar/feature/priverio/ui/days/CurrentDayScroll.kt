/*
 * Scrolls the pager, without animation, to the page of the day whose key matches the selection.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import priverio.ui.UiDay as Day
import priverio.ui.DaySelection

internal suspend fun scrollToCurrentDay(
    currentDayKey: DaySelection,
    days: List<Day>,
    pagerState: PagerState,
) {
    // A negative key means no day is selected.
    if (currentDayKey.key.value >= 0) {
        // indexOfFirst gives -1 when no day matches, so the scroll is skipped.
        days
            .indexOfFirst { it.key == currentDayKey.key }
            .takeIf { it >= 0 }
            ?.let { pagerState.scrollToPage(it) }
    }
}
