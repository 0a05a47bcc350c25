/*
 * Starts drag handling for a panel that moves only vertically: only yOffset and its range reach
 * DragHandler, while the end callback still receives both offsets.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.gestures.y_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.input.pointer.q_2
import T6.h_2

/**
 * No x range is accepted here, so nothing horizontal bounds this drag.
 */
suspend fun dragPanelVertically(
    pointerInput: q_2,
    onPanelDrag: (Int, Int) -> Unit,
    xOffset: c0_2,
    yOffset: c0_2,
    yOffsetRange: h_2
) {
    // Variant 0 of the shared drag callback handles the vertical-only panel
    y_2.d(
        pointerInput,
        PanelDragEndCallback(onPanelDrag, xOffset, yOffset, 0),
        DragHandler(yOffsetRange, yOffset)
    )
}
