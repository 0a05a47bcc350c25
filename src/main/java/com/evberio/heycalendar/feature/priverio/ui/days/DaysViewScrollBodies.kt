package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies DaysViewScrollEffect launches under their compiler-made names; the
 * continuation they are built with is not used, since each is started fresh by launch.
 */

/** Scrolls the days pager one page back. */
internal class `DaysViewComposableKt$DaysView$1$6$1$1$1`(
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToPreviousPage(pagerState).invoke(scope)
}

/** Scrolls the days pager one page forward. */
internal class `DaysViewComposableKt$DaysView$1$6$2$1$1`(
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToNextPage(pagerState).invoke(scope)
}
