/*
 * Calls the reset callback each time the pager's current page changes, and unlike the other syncs
 * it needs no day list.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun syncResetNighttime(
    pagerState: PagerState,
    currentOnResetNighttime: State<() -> Unit>,
) {
    // collectLatest cancels a collector call that is still running when the next page arrives.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collectLatest(onResetNighttime(currentOnResetNighttime))
}
