/*
 * Renders one page of a month pager. The page index picks a MonthPage from `months`, and MonthGrid
 * receives that page, the YearMonth of `focusDate`, the selection callback and optional back and
 * forward callbacks. The back and forward callbacks are PagerScrollLauncher instances built with
 * modes 0 and 1. Each is cached through `K()` and `g0` and rebuilt when `h(controller)` or
 * `f(pagerState)` reports a change. On the first page the back callback is null, and on the last
 * page the forward callback is null.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import app.ui.helpers.callComposable
import kotlinx.coroutines.CoroutineScope as PagerController
import priverio.ui.UiMonth
import priverio.ui.YearItem as MonthPage
import com.evberio.heycalendar.feature.priverio.ui.screen.PagerScrollLauncher as PageScrollAction
import java.time.LocalDate
import java.time.YearMonth

class CalendarPagerPage(
    val months: List<MonthPage>,
    val focusDate: LocalDate?,
    val controller: PagerController,
    val pagerState: androidx.compose.foundation.pager.b_2,
    val onDateSelected: (Any?) -> Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        p0 as androidx.compose.foundation.pager.m_2
        val page = (p1 as Number).toInt()
        val composer = p2 as androidx.compose.runtime.k_2
        (p3 as Number).toInt()
        // `page` is used directly as an index, so a page outside 0..months.lastIndex throws
        // IndexOutOfBoundsException.
        val item = months[page]
        // A null focusDate gives a null month; otherwise the day is dropped and only its year and
        // month are kept.
        val selectedDate = focusDate?.let(YearMonth::from)
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.W(411712274)
        val empty = androidx.compose.runtime.j_2.a
        // Scrolling to the previous page is only offered after the first page.
        val onPreviousClick: (() -> Any?)?
        if (page > 0) {
            composerImpl.W(411713689)
            val changed = composerImpl.h(controller) or composerImpl.f(pagerState)
            var cached = composerImpl.K()
            if (changed || cached === empty) {
                cached = PageScrollAction(controller, pagerState, 0)
                composerImpl.g0(cached)
            }
            onPreviousClick = cached as () -> Any?
            composerImpl.q(false)
        } else {
            onPreviousClick = null
        }
        composerImpl.q(false)
        composerImpl.W(411720668)
        // Scrolling to the next page is only offered before the last page.
        val onNextClick: (() -> Any?)?
        if (page < months.lastIndex) {
            composerImpl.W(411722517)
            val changed = composerImpl.h(controller) or composerImpl.f(pagerState)
            var cached = composerImpl.K()
            if (changed || cached === empty) {
                cached = PageScrollAction(controller, pagerState, 1)
                composerImpl.g0(cached)
            }
            onNextClick = cached as () -> Any?
            composerImpl.q(false)
        } else {
            onNextClick = null
        }
        composerImpl.q(false)
        // The size passed to `n0_2.e` is `gridWithHeaderHeight.value`, read again on every
        // invocation.
        val modifier = androidx.compose.foundation.layout.n0_2.e(
            androidx.compose.foundation.d_2.s(
                androidx.compose.ui.n_2.a,
                androidx.compose.foundation.d_2.p(composerImpl)
            ),
            gridWithHeaderHeight.value
        )
        callComposable(composerImpl) {
            // `onDateSelected` is cast to (UiMonth) -> Unit without a runtime check, so a function
            // with a different argument type fails only when MonthGrid actually calls it.
            MonthGrid(
                page = item,
                month = selectedDate,
                onMonthClick = onDateSelected as (UiMonth) -> Unit,
                onYearBack = onPreviousClick as (() -> Unit)?,
                onYearForward = onNextClick as (() -> Unit)?,
                modifier = modifier,
            )
        }
        return Unit
    }
}
