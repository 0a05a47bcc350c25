/*
 * Animates the list to the week holding the current day unless that day is visible; a negative
 * week index returns without scrolling.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.lazy.LazyListState
import priverio.ui.Week

suspend fun LazyListState.scrollToCurrentDay(weeks: List<Week>, currentDayKey: Long) {
    if (!isDateVisible(weeks, currentDayKey)) {
        val weekIndex = weekIndexOf(weeks, currentDayKey).takeIf { it >= 0 } ?: return
        animateScrollToItem(weekIndex)
    }
}
