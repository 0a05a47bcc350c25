/*
 * Watches the pager's current page, maps it to the key of the day at that index, drops repeats and
 * hands each new key to the current-day collector.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import priverio.ui.UiDay as Day
import priverio.ui.DaySelection

internal suspend fun syncCurrentDayChanges(
    days: List<Day>,
    pagerState: PagerState,
    currentOnCurrentDayChange: State<(DaySelection) -> Unit>,
) {
    // With an empty list, days[it] would throw, so nothing is collected.
    if (days.isNotEmpty()) {
        snapshotFlow { pagerState.currentPage }
            .map { DaySelection(days[it].key) }
            .distinctUntilChanged()
            .collectLatest(onCurrentDayChange(currentOnCurrentDayChange))
    }
}
