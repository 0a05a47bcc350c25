package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToNextPage
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToPreviousPage
import java.time.YearMonth
import kotlinx.coroutines.launch
import priverio.ui.UiMonth
import priverio.ui.YearItem

/**
 * The years of [months] one page each (MonthGrid), opening on [viewMonth]'s year, whose month is
 * the one outlined. The year arrows turn the pages; a month is picked with [onMonthClick].
 */
@Composable
internal fun MonthPager(
    months: List<YearItem>,
    viewMonth: YearMonth?,
    onMonthClick: (UiMonth) -> Unit,
) {
    val pagerState = rememberPagerState { months.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(months) {
        scrollToCurrentYear(months, viewMonth?.atDay(1), pagerState)
    }
    HorizontalPager(state = pagerState, key = { page -> months[page].key }) { page ->
        MonthGrid(
            page = months[page],
            month = viewMonth,
            onMonthClick = onMonthClick,
            onYearBack = { scope.launch(block = scrollToPreviousPage(pagerState)) },
            onYearForward = { scope.launch(block = scrollToNextPage(pagerState)) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
