/*
 * Draws a themed circle in two stages chosen by kind. A nonzero kind receives the CacheDrawScope,
 * gets the date_circle_solid drawable, builds a bitmap sized to the cache scope, and registers a
 * kind 0 instance holding it via onDrawBehind. Kind 0 scales the canvas by inset around the center
 * and draws that bitmap with a color filter built from colorValue. source is a Context in the
 * first stage and a nullable Bitmap in the second.
 */
package app.calendar.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.media.session.g_2
import androidx.compose.ui.draw.c_2 as CacheDrawScope
import androidx.compose.ui.graphics.e_2
import androidx.compose.ui.graphics.m_2
import androidx.compose.ui.graphics.n_2
import callbacks.ChatUnaryCallback
import geometry.PackedSize
import androidx.compose.ui.graphics.drawscope.DrawContext as CanvasState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.rawLong
import app.util.ConcatUtil
import com.evberio.heycalendar.library.resources.R

// kind 0 draws the cached circle bitmap; any other kind builds that bitmap inside the draw cache.
class DrawCircleLambda(
    val source: Any?,
    val inset: Float,
    val colorValue: Long,
    val kind: Int
) : ChatUnaryCallback {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val inset = this.inset
                val colorValue = this.colorValue
                val drawScope = p1 as DrawScope
                val bitmap = source as Bitmap?
                if (bitmap != null) {
                    val center = drawScope.center
                    val canvasState: CanvasState = drawScope.drawContext
                    // The canvas size is captured before scaling so the finally block can hand it
                    // back through ConcatUtil.resetWith, even when drawing throws.
                    val previousSize = rawLong(canvasState.size)
                    canvasState.canvas.save()
                    try {
                        (canvasState.transform as DrawTransform).scale(inset, inset, center)
                        drawScope.drawImage(
                            e_2(bitmap).real,
                            colorFilter = m_2(colorValue, 5, n_2.a.a(colorValue, 5)),
                        )
                    } finally {
                        ConcatUtil.resetWith(canvasState, previousSize)
                    }
                }
                return Unit
            }

            else -> {
                val cacheScope = p1 as CacheDrawScope
                val dateCircleSolid = R.drawable.date_circle_solid
                val width = PackedSize.width(cacheScope.a.b())
                val height = PackedSize.height(cacheScope.a.b())
                val context = source as Context
                val drawable: Drawable? = g_2.y(context, dateCircleSolid)
                // A null drawable leaves bitmap null, and the kind 0 lambda then draws nothing.
                val bitmap = if (drawable != null) io.sentry.config.a_2.M(drawable, width, height) else null
                // This branch runs only when the cache is built. The kind 0 instance it registers
                // is reused for every draw until drawWithCache builds the cache again.
                return cacheScope.onDrawBehind(DrawCircleLambda(bitmap, this.inset, this.colorValue, 0))
            }
        }
    }
}
