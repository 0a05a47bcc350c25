/*
 * Draws the node's content, then paints one rectangle of the given brush over it at a fixed offset
 * and size.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BrushOverlayDrawer(
    private val brush: Brush,
    private val offset: Offset,
    private val size: Size
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()

        // Qualified, because a bare size here would be the draw scope's own size rather than this
        // class's field.
        drawRect(brush, offset, this@BrushOverlayDrawer.size)
    }
}
