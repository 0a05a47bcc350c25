/*
 * Scrolls the pager to the first year page matching the current date's year; a null date or no
 * match leaves the pager where it is.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.pager.PagerState
import priverio.ui.YearItem
import java.time.LocalDate

internal suspend fun scrollToCurrentYear(
    years: List<YearItem>,
    currentDate: LocalDate?,
    pagerState: PagerState,
) {
    val index = years.indexOfFirst { currentDate != null && currentDate.year == it.year.value }
    if (index >= 0) pagerState.scrollToPage(index)
}
