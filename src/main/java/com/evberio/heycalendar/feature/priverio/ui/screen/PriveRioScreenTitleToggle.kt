package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.f_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The month title's tap as CalendarActionThunk (kind 0) launches it: animates the grid to the other
 * of its two anchors, collapsed from expanded and expanded from anything else.
 */
internal class `PriveRioScreenKt$PriveRioScreen$clickableAnimatedTitle$1$1$1$1`(
    private val dragState: f_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = dragState.real
        state.animateTo(if (state.currentValue == GridDragState.Expanded) GridDragState.Collapsed else GridDragState.Expanded)
    }
}
