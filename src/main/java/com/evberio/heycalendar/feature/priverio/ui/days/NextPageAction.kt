/*
 * Builds a coroutine block that animates the pager one page forward from its current page.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun scrollToNextPage(pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
