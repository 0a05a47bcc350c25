/*
 * Watches the list layout and maps each snapshot to the date in the middle of the visible weeks.
 * It reports that date only when it changes, and keeps running until the calling coroutine is
 * cancelled.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import priverio.ui.Week
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun trackVisibleMonth(
    weeks: List<Week>,
    lazyColumnState: LazyListState,
    currentOnMonthChange: State<(LocalDate) -> Unit>,
) {
    // An empty week list returns before collecting, so middleVisibleDate never sees it.
    if (weeks.isEmpty()) return

    snapshotFlow { lazyColumnState.layoutInfo }
        .map { layoutInfo -> middleVisibleDate(layoutInfo, weeks) }
        .distinctUntilChanged()
        .collectLatest { middleDate ->
            notifyMonthChange(middleDate, currentOnMonthChange)
        }
}
