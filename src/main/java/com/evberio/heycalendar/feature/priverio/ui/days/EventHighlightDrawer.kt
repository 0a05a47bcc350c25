/*
 * A two-stage drawing lambda. Invoked with a CacheDrawScope, it turns the Context payload and the
 * event_circle_highlight resource into a bitmap for the cache area's width and height. It then
 * registers a second instance holding that bitmap as the draw-behind block. That block paints the
 * bitmap on each draw, enlarged around the centre and tinted.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.g_2
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import com.evberio.heycalendar.library.resources.R
import io.sentry.config.a_2

// Mode 0 builds the highlight bitmap in a draw cache, mode 1 draws it tinted and scaled.
class EventHighlightDrawer(
    private val payload:Any?,
    private val color: Color,
    private val mode: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = when (mode) {
        0 -> {
            // Mode 0 requires a CacheDrawScope and a Context payload, otherwise these casts throw
            // ClassCastException.
            val cacheScope = scope as CacheDrawScope
            val highlightRes = R.drawable.event_circle_highlight
            val width = cacheScope.size.width
            val height = cacheScope.size.height
            // If the call yields null, bitmap stays null and the draw stage paints nothing.
            val bitmap = g_2.y((payload as Context), highlightRes)?.let {
                a_2.M(it, width, height)
            }
            // The new instance takes the bitmap as payload and mode 1, so each later draw runs the
            // else branch; the DrawResult from onDrawBehind becomes invoke's result.
            cacheScope.onDrawBehind(EventHighlightDrawer(bitmap, color, 1) as DrawScope.() -> Unit)
        }

        else -> {
            val drawScope = scope as DrawScope
            // Scaling about the centre lets the highlight spill past its area, e.g. a 100×100 area
            // draws as 120×130, overflowing 10 px left and right and 15 px top and bottom; SrcIn
            // keeps the bitmap's shape but fills it with color.
            drawScope.scale(scaleX = 1.2f, scaleY = 1.3f, pivot = drawScope.center) {
                (payload as Bitmap?)?.let { bitmap ->
                    drawImage(
                        bitmap.asImageBitmap(),
                        colorFilter = ColorFilter.tint(color, BlendMode.SrcIn),
                    )
                }
            }
            Unit
        }
    }
}
