package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ModifierRef
import app.theme.AppDimensions as Spacing
import app.theme.ThemeLocals
import app.ui.helpers.callComposable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces TopAndBottomBarsCalendarContentLayout calls in the decompiled form: the drag anchors'
 * effect under its compiler-made name, the rounding of the top area and the bar under the calendar.
 */

/**
 * The effect keyed on the drag state and the available height: sets the grid's drag anchors for
 * that height (anchorDragToNearest). The continuation it is built with is not used, since the
 * effect starts it fresh.
 */
internal class `TopAndBottomBarsCalendarContentComposableKt$TopAndBottomBarsCalendarContent$1$2$1$1`(
    private val draggableState: androidx.compose.foundation.gestures.f_2,
    private val boxWithConstraints: BoxWithConstraintsScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        anchorDragToNearest(draggableState.real as AnchoredDraggableState<GridDragState>, boxWithConstraints)
}

/** The radius of the top area's bottom corners (the theme's dialog corner radius), as a raw Dp. */
internal fun bottomCornerRadius(composer: androidx.compose.runtime.o_2): Float =
    (composer.k(ThemeLocals.LocalSpacing) as Spacing).dialogCornerRadius

/**
 * The bar under the calendar: [content] (a row content of the decompiled form) in a row spread
 * across its width and centered vertically.
 */
internal fun BottomBar(
    modifier: androidx.compose.ui.q_2,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = callComposable(composer) {
    Row(
        modifier = ModifierRef.unwrap(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content.invoke(androidx.compose.foundation.layout.l0_2.a, androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer), 6)
    }
}
