/*
 * Scales stripe width and gap by density to pixels, then counts enough stripes for their starts to
 * span width plus height, because each line shifts left by the height.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

class StripeDrawModifier(
    private val stripeWidth: Float,
    private val stripeGap: Float,
    private val stripeColor: Color,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val strokeWidth = stripeWidth * scope.density
        val gap = stripeGap * scope.density

        val height = scope.size.height
        // For a width of 100, a height of 50 and a strokeWidth of 10, this gives 15, so 16 lines
        // are drawn.
        val howMany = ((scope.size.width + height) / strokeWidth).roundToInt()
        return scope.onDrawBehind(StripeDrawBehind(strokeWidth, gap, howMany, stripeColor))
    }
}
