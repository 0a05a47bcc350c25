/*
 * Draws a two-color dashed border over the visible area of a Turbo web view, but only while
 * highlight is true. Setting highlight stores the flag and calls invalidate, and the next onDraw
 * pass draws the page and then paints or skips the border. Both paints share one 2 dp stroke width
 * and a 16 dp on, 16 dp off dash pattern.
 */
package com.evberio.shared.feature.devtools.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.TypedValue
import androidx.compose.ui.graphics.toArgb
import dev.hotwire.turbo.views.TurboWebView
import theme.HighlightColor
import theme.HighlightDashColor

class DevToolsTurboWebView(context: Context) : TurboWebView(context) {

    /**
     * The 2 dp width is converted to pixels with the display density, so at density 3.0 it is 6
     * px. It also sets the inset used in onDraw.
     */
    private val strokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
    )

    private val strokePaint = Paint().apply {
        color = HighlightColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = this@DevToolsTurboWebView.strokeWidth
        pathEffect = DashPathEffect(
            floatArrayOf(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
                ),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
                ),
            ),
            0f,
        )
    }

    private val dashedPaint = Paint().apply {
        // Dashes offset by one dash length fill the gaps of the first paint
        color = HighlightDashColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = this@DevToolsTurboWebView.strokeWidth
        val dash = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        )
        pathEffect = DashPathEffect(floatArrayOf(dash, dash), dash)
    }

    var highlight = false
        set(value) {
            field = value
            // Invalidating makes the border appear or vanish on the next frame instead of waiting
            // for some other redraw.
            invalidate()
        }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (highlight) {
            // The rectangle is inset by half the stroke because the stroke is centred on its
            // edges, so all of it stays inside the view. scrollX and scrollY are added because the
            // canvas is in scrolled content coordinates, which keeps the border on screen while
            // the page scrolls. For example, with width 1080, scrollX 0 and a 6 px stroke, left is
            // 3 and right is 1077.
            val left = strokeWidth / 2 + scrollX
            val top = strokeWidth / 2 + scrollY
            val right = width + scrollX - strokeWidth / 2
            val bottom = height + scrollY - strokeWidth / 2

            // Both dashed paints together draw a two-color border around the visible area
            canvas.drawRect(left, top, right, bottom, strokePaint)
            canvas.drawRect(left, top, right, bottom, dashedPaint)
        }
    }
}
