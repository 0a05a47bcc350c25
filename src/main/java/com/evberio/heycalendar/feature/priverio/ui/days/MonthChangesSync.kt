/*
 * Reports the first day of the month shown on the pager's current page through the month
 * collector, once per month.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import priverio.ui.UiDay as Day

internal suspend fun syncMonthChanges(
    days: List<Day>,
    pagerState: PagerState,
    currentOnMonthChange: State<(LocalDate) -> Unit>,
) {
    if (days.isNotEmpty()) {
        // Paging between two days of the same month maps both to that month's day 1, so
        // distinctUntilChanged emits only once.
        snapshotFlow { pagerState.currentPage }
            .map { days.getOrNull(it)?.date?.withDayOfMonth(1) }
            .distinctUntilChanged()
            .collectLatest(onMonthChange(currentOnMonthChange))
    }
}
