/*
 * Draws howMany + 1 parallel lines, each running from the top edge at a multiple of strokeWidth
 * down to the bottom edge at 45 degrees to the left. The lines are gap pixels thick.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class StripeDrawBehind(
    private val strokeWidth: Float,
    private val gap: Float,
    private val howMany: Int,
    private val stripeColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // Diagonal lines covering the whole drawing area
        repeat(howMany + 1) {
            // With strokeWidth 10 and a height of 50, the third line runs from (30, 0) to (-20,
            // 50).
            val baseLine = it * strokeWidth
            val startOffset = Offset(baseLine, 0f)
            val endOffset = Offset(baseLine - size.height, size.height)
            drawLine(stripeColor, startOffset, endOffset, gap, StrokeCap.Square)
        }
    }
}
