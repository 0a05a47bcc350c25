/*
 * Starts drag handling for a panel that moves on both axes, giving both offsets and both ranges to
 * DualDragHandler alongside the end-of-drag callback.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.gestures.y_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.input.pointer.q_2
import T6.h_2

/**
 * The same xOffset and yOffset objects go to both the callback and the handler.
 */
suspend fun dragPanelBothAxes(
    pointerInput: q_2,
    onPanelDrag: (Int, Int) -> Unit,
    xOffset: c0_2,
    yOffset: c0_2,
    xOffsetRange: h_2,
    yOffsetRange: h_2
) {
    // Variant 1 of the shared drag callback handles the freely movable panel
    y_2.d(
        pointerInput,
        PanelDragEndCallback(onPanelDrag, xOffset, yOffset, 1),
        DualDragHandler(xOffsetRange, yOffsetRange, xOffset, yOffset)
    )
}
