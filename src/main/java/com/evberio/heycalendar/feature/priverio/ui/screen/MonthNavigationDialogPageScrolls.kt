package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.pager.b_2
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToNextPage
import com.evberio.heycalendar.feature.priverio.ui.days.scrollToPreviousPage
import kotlin.coroutines.Continuation
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import priverio.ui.YearItem

/**
 * The month navigation dialog's previous-year arrow as PagerScrollLauncher (kind 0) launches it:
 * animates the year pager one page back.
 */
internal class `MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$2$2$1$1`(
    private val pagerState: b_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToPreviousPage(pagerState).invoke(scope)
}

/** The next-year arrow (PagerScrollLauncher, any other kind): animates the year pager one page on. */
internal class `MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$2$3$1$1`(
    private val pagerState: b_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToNextPage(pagerState).invoke(scope)
}

/**
 * The month navigation dialog's effect keyed on its years, date and pager (MonthNavigationContent):
 * turns the year pager to [date]'s year.
 */
internal class `MonthNavigationDialogKt$MonthNavigationDialog$1$1$1$3$1`(
    private val years: List<YearItem>,
    private val date: LocalDate?,
    private val pagerState: b_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToCurrentYear(years, date, pagerState)
}
