package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i0_2

/**
 * Reports where a drag left the panel: on drag end both offsets go to [onPanelDrag], x first.
 * [kind] tells the two drag modes apart (0: the panel moves vertically only, 1: on both axes);
 * either way both offsets are reported, the fixed one unchanged.
 */
internal class PanelDragEndCallback(
    private val onPanelDrag: (Int, Int) -> Unit,
    private val xOffset: c0_2,
    private val yOffset: c0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onPanelDrag((xOffset as i0_2).i(), (yOffset as i0_2).i())
    }
}
