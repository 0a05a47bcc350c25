/*
 * Forwards the pager to scrollToPreviousPage; it suspends, so it must run in a coroutine.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.pager.PagerState
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToPreviousPage

internal suspend fun scrollToPreviousPageAction(pagerState: PagerState) =
    scrollToPreviousPage(pagerState)
