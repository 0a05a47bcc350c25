package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import java.time.LocalTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import priverio.ui.TimedEvent

/**
 * The timeline's effect under its compiler-made name: scrolls the timeline to the current time, the
 * day's first event or the default time ([scrollToToday]). The heights arrive as the raw Dp values
 * the decompiled timeline computes; the continuation it is built with is not used, since the
 * effect starts it fresh.
 */
internal class `TimelineComposableKt$Timeline$1$1$1`(
    private val density: J0.b_2,
    private val currentTime: LocalTime?,
    private val timeRange: ClosedRange<LocalTime>,
    private val events: ArrayList<*>,
    private val scrollPositionOffsetPx: Float,
    private val scrollState: ScrollState,
    private val timelineHeight: Float,
    private val morningNighttimeEnabled: Boolean,
    private val nighttimeHeight: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = scrollToToday(
        density,
        currentTime,
        timeRange,
        events as List<TimedEvent>,
        scrollPositionOffsetPx,
        scrollState,
        Dp(timelineHeight),
        morningNighttimeEnabled,
        Dp(nighttimeHeight),
    )
}
