/*
 * Lays out a time label from a c_2 draw-cache scope and returns the scope's c result for a
 * DayLabelOverlayDrawer built from that layout. Spacings become pixels through density, s_2.l
 * builds the text from the Boolean in transition.d.value, I_2.a measures it, and the text is
 * placed near the right edge of the canvas.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

// Measures the time label and lays out its pill and guide line, then hands them to the overlay drawer.
class AnimatedDayLabelDrawer(
    val textMeasurer: androidx.compose.ui.text.I_2,
    val label: String,
    val textColor: Long,
    val textStyle: androidx.compose.ui.text.K_2,
    val padding: Float,
    val transition: androidx.compose.animation.core.D_2,
    val backgroundColor: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val drawWithCache = p1 as androidx.compose.ui.draw.c_2
        val tinySpacing = DayConstants.tinySpacing
        // Each spacing becomes pixels by multiplying with density; e.g. a spacing of 4 at density
        // 2.5 gives 10.
        val tinySpacingPixels = drawWithCache.density * tinySpacing
        val smallSpacingPixels = drawWithCache.density * DayConstants.smallSpacing
        val mediumSpacingPixels = drawWithCache.density * DayConstants.mediumSpacing
        val largeSpacingPixels = drawWithCache.density * DayConstants.largeSpacing
        val gutterPixels = drawWithCache.density * DayConstants.gutter
        val xLargeSpacingPixels = drawWithCache.density * DayConstants.xLargeSpacing
        val patternInterval = C7.a_2.a(xLargeSpacingPixels, xLargeSpacingPixels)
        val isStart = transition.d.value as Boolean
        val annotatedLabel = androidx.transition.s_2.l(isStart, label, textColor)
        val measuredLabel = androidx.compose.ui.text.I_2.a(
            textMeasurer, annotatedLabel, textStyle, 0, false, 1, 0L, null, null, null,
            false, 2028
        )
        val textOffsetY = Z1.a_2.r(
            J0.e_2(padding),
            J0.e_2(tinySpacing / 2f)
        ) as J0.e_2
        val effectiveTextPaddingVertical = drawWithCache.density * textOffsetY.a
        val canvasWidth = Y.f_2.e(drawWithCache.a.b())
        val textSize = measuredLabel.c
        // Width sits in the high 32 bits of the measured size and height in the low 32; e.g.
        // 0x0000006400000020 gives 100 and 32.
        val textWidth = (textSize shr 32).toInt().toFloat()
        val textHeight = (textSize and 0xffffffffL).toInt().toFloat()
        // x is canvas width minus text width minus large spacing, e.g. 400 - 100 - 16 = 284; y
        // starts at the padding offset minus half the text height.
        val textTopLeft = Z1.a_2.f(
            canvasWidth - textWidth - largeSpacingPixels,
            Z1.a_2.v(
                effectiveTextPaddingVertical - textHeight / 2.0f,
                0.0f,
                Y.f_2.c(drawWithCache.a.b()) - textHeight
            )
        )
        val largeCornerRadius = Y.c_2.g(textTopLeft, Z1.a_2.f(gutterPixels, 0.0f))

        val strokeOpacity = Y.f_2.a(2f * gutterPixels + textWidth, C7.a_2.S(textSize))

        val oval = Z1.a_2.f(0.0f, effectiveTextPaddingVertical)
        val strokeWidth = Z1.a_2.f(
            Y.f_2.e(drawWithCache.a.b()) - textWidth - largeSpacingPixels * 1,
            effectiveTextPaddingVertical
        )
        val outlineDrawable = androidx.compose.ui.graphics.P_2.a(
            floatArrayOf(mediumSpacingPixels, mediumSpacingPixels)
        )

        // Arguments map by position: oval becomes topLeft, strokeWidth becomes size,
        // largeCornerRadius and strokeOpacity become startOffset and endOffset, patternInterval
        // becomes lineColor, and outlineDrawable becomes gradient.
        return drawWithCache.c(
            DayLabelOverlayDrawer(
                textColor,
                oval,
                strokeWidth,
                smallSpacingPixels,
                backgroundColor,
                tinySpacingPixels,
                outlineDrawable,
                largeCornerRadius,
                strokeOpacity,
                patternInterval,
                measuredLabel,
                textTopLeft
            )
        )
    }
}
