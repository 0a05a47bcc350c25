/*
 * Implements DrawScope by turning each draw call into a call on the canvas kept in drawParams,
 * with a paint prepared just before that call. Two paint objects are cached for the life of the
 * scope, one for fill and one for stroke, and selectPaint or getStrokePaint hands them out by
 * DrawStyle. configurePaint prepares solid colors and configureBrushPaint prepares brushes and
 * images. Both compare each paint property with the requested value and write it only when it
 * differs. Because the same paint serves every call, each call must set every property it depends
 * on, or a value from the previous draw stays in effect.
 */
package app.graphics.draw

import android.graphics.Paint
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.F_2
import androidx.compose.ui.graphics.N
import androidx.compose.ui.graphics.O
import androidx.compose.ui.graphics.f_2
import androidx.compose.ui.graphics.h_2
import androidx.compose.ui.graphics.i_2
import androidx.compose.ui.graphics.p_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.unit.LayoutDirection
import app.ui.helpers.DrawContextImpl
import geometry.PackedCornerRadius
import geometry.PackedOffset
import geometry.PackedSize

class CanvasDrawScope : DrawScope {
    /**
     * Holds the density, layout direction, canvas and packed size that getDensity, getFontScale,
     * getLayoutDirection and every draw method read.
     */
    private val drawParams = DrawParams()

    /**
     * DrawParams keeps density, layoutDirection and canvas as lateinit, so they are assigned here
     * before any draw or getter runs; reading one unassigned would throw
     * UninitializedPropertyAccessException. The size starts at 0L.
     */
    init {
        drawParams.density = DefaultDensity
        drawParams.layoutDirection = LayoutDirection.Ltr
        drawParams.canvas = CanvasImpl()
        drawParams.size = 0L
    }

    /**
     * Declared after the init block, so Kotlin's top-down initialization has already filled
     * drawParams when this scope is passed to DrawContextImpl; getDrawContext returns this same
     * instance every time.
     */
    private val drawContext = DrawContextImpl(this)
    /**
     * Created by selectPaint on the first Fill draw and reused afterwards; it is null until then.
     */
    private var fillPaint: f_2? = null
    /**
     * Shared by drawLine and every Stroke-style draw through getStrokePaint, so stroke settings
     * from one call remain on it until a later call overwrites them.
     */
    private var strokePaint: f_2? = null

    // Applies a solid color to the paint, only touching the values that differ.
    private fun configurePaint(
        color: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: v_2?,
        blendMode: Int,
    ): N {
        // Fill returns the cached fill paint; a Stroke also copies its width, cap, miter, join and
        // path effect onto the stroke paint.
        val n = selectPaint(style)
        // With alpha exactly 1.0 the color passes through untouched; any other alpha rebuilds it
        // through u_2.b from u_2.d(color) multiplied by alpha. This is the only place alpha is
        // used in this method.
        val adjustedColor = if (alpha == 1.0f) color else u_2.b(u_2.d(color) * alpha, color)

        val androidPaint = n as f_2
        // The android color currently on the paint is read back through C_2.c and compared with
        // u_2.c; D runs only on a mismatch.
        if (!u_2.c(C_2.c((androidPaint.c as Paint).color), adjustedColor)) {
            androidPaint.D(adjustedColor)
        }
        // A non-null d left on the shared paint by an earlier draw is reset with H(null) before
        // the solid color is used.
        if (androidPaint.d != null) {
            androidPaint.H(null)
        }
        if (androidPaint.e != colorFilter) {
            androidPaint.E(colorFilter)
        }
        if (!C_2.o(androidPaint.b, blendMode)) {
            androidPaint.C(blendMode)
        }
        // The bitmap filter flag is turned into 1 or 0 and compared with 1, so every solid-color
        // draw leaves the paint in the state that F(1) sets.
        if (!C_2.q(if ((androidPaint.c as Paint).isFilterBitmap) 1 else 0, 1)) {
            androidPaint.F(1)
        }

        return n
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        // Left and top come from topLeft, and right and bottom add the size: topLeft (10, 20) with
        // size 30 by 40 gives 10, 20, 40, 60. The corner radius is split into its x and y parts
        // for t.
        drawParams.canvas.t(
            PackedOffset.getX(topLeft),
            PackedOffset.getY(topLeft),
            PackedOffset.getX(topLeft) + PackedSize.getWidth(size),
            PackedOffset.getY(topLeft) + PackedSize.getHeight(size),
            PackedCornerRadius.getX(cornerRadius),
            PackedCornerRadius.getY(cornerRadius),
            configurePaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawPath(
        path: h_2,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.l(path, configurePaint(color, style, alpha, colorFilter, blendMode))
    }

    override fun drawLine(
        color: Long,
        p1: Long,
        p2: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: i_2?,
        alpha: Float,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        // drawLine takes the stroke paint directly instead of going through selectPaint, so it
        // repeats the color, d, filter and blend checks of configurePaint. A change to either copy
        // has to be made in both.
        val paint = getStrokePaint()

        val adjustedColor = if (alpha == 1.0f) color else u_2.b(u_2.d(color) * alpha, color)
        val androidPaint = paint as f_2
        if (!u_2.c(C_2.c((androidPaint.c as Paint).color), adjustedColor)) {
            androidPaint.D(adjustedColor)
        }
        if (androidPaint.d != null) {
            androidPaint.H(null)
        }
        if (androidPaint.e != colorFilter) {
            androidPaint.E(colorFilter)
        }
        if (!C_2.o(androidPaint.b, blendMode)) {
            androidPaint.C(blendMode)
        }

        val internalPaint = androidPaint.c as Paint
        if (internalPaint.strokeWidth != strokeWidth) {
            androidPaint.K(strokeWidth)
        }
        // Miter is pinned to 4.0 and join to 0 here, while cap and path effect come from the
        // arguments; a later Stroke draw replaces these with its own Stroke values.
        if (internalPaint.strokeMiter != 4.0f) {
            (androidPaint.c as Paint).strokeMiter = 4.0f
        }
        if (!C_2.r(androidPaint.r(), cap)) {
            androidPaint.I(cap)
        }
        if (!C_2.s(androidPaint.s(), 0)) {
            androidPaint.J(0)
        }
        if (androidPaint.f != pathEffect) {
            androidPaint.G(pathEffect)
        }
        if (!C_2.q(if (internalPaint.isFilterBitmap) 1 else 0, 1)) {
            androidPaint.F(1)
        }

        canvas.b(p1, p2, paint)
    }

    override fun getDensity(): Float = drawParams.density.density

    override fun getFontScale(): Float = drawParams.density.fontScale

    override fun drawPath(
        path: O,
        brush: p_2,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        // Brush path draws fix filterQuality at 1, as do the brush rectangles and drawImage; only
        // drawImageRect lets the caller choose.
        drawParams.canvas.l(
            path,
            configureBrushPaint(
                brush = brush,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = 1,
            ),
        )
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        // The arc's bounds use the same left, top, right, bottom derivation as the rectangles, and
        // startAngle and sweepAngle pass through unchanged.
        drawParams.canvas.g(
            PackedOffset.getX(topLeft),
            PackedOffset.getY(topLeft),
            PackedOffset.getX(topLeft) + PackedSize.getWidth(size),
            PackedOffset.getY(topLeft) + PackedSize.getHeight(size),
            startAngle,
            sweepAngle,
            configurePaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawRoundRect(
        brush: p_2,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.t(
            PackedOffset.getX(topLeft),
            PackedOffset.getY(topLeft),
            PackedOffset.getX(topLeft) + PackedSize.getWidth(size),
            PackedOffset.getY(topLeft) + PackedSize.getHeight(size),
            PackedCornerRadius.getX(cornerRadius),
            PackedCornerRadius.getY(cornerRadius),
            configureBrushPaint(
                brush = brush,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = 1,
            ),
        )
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.d(
            PackedOffset.getX(topLeft),
            PackedOffset.getY(topLeft),
            PackedOffset.getX(topLeft) + PackedSize.getWidth(size),
            PackedOffset.getY(topLeft) + PackedSize.getHeight(size),
            configurePaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawImageRect(
        image: F_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        // Offsets and sizes reach e still packed, unlike the rectangle calls that unpack them into
        // edges; the null brush takes the no-brush branch of configureBrushPaint.
        drawParams.canvas.e(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configureBrushPaint(
                brush = null,
                style = style,
                alpha = alpha,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = filterQuality,
            ),
        )
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.q(
            radius,
            center,
            configurePaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawImage(
        image: F_2,
        topLeft: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.f(
            image,
            topLeft,
            configureBrushPaint(null, style, alpha, colorFilter, blendMode, filterQuality = 1),
        )
    }

    override fun drawRect(
        brush: p_2,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: v_2?,
        blendMode: Int,
    ) {
        drawParams.canvas.d(
            PackedOffset.getX(topLeft),
            PackedOffset.getY(topLeft),
            PackedOffset.getX(topLeft) + PackedSize.getWidth(size),
            PackedOffset.getY(topLeft) + PackedSize.getHeight(size),
            configureBrushPaint(
                brush = brush,
                alpha = alpha,
                style = style,
                colorFilter = colorFilter,
                blendMode = blendMode,
                filterQuality = 1,
            ),
        )
    }

    // Without a brush the paint falls back to the default color, with the given alpha.
    private fun configureBrushPaint(
        brush: p_2?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: v_2?,
        blendMode: Int,
        filterQuality: Int,
    ): N {
        val n = selectPaint(style)

        // With a brush, brush.a receives the alpha, the scope's size from getSize() and the paint,
        // and this method sets neither color nor alpha itself.
        if (brush != null) {
            brush.a(alpha, getSize(), n)
        } else {
            val androidPaint = n as f_2
            if (androidPaint.d != null) {
                androidPaint.H(null)
            }
            val defaultColor = u_2.b
            if (!u_2.c(C_2.c((androidPaint.c as Paint).color), defaultColor)) {
                androidPaint.D(defaultColor)
            }
            // The stored alpha is an integer from 0 to 255, divided by 255 and compared exactly.
            // For alpha 0.5 no stored value divides to exactly 0.5 (128 gives about 0.502), so
            // B(0.5) runs on every such call.
            if ((androidPaint.c as Paint).alpha / 255.0f != alpha) {
                androidPaint.B(alpha)
            }
        }

        val androidPaint = n as f_2
        if (androidPaint.e != colorFilter) {
            androidPaint.E(colorFilter)
        }
        if (!C_2.o(androidPaint.b, blendMode)) {
            androidPaint.C(blendMode)
        }
        // The bitmap filter flag, as 1 or 0, is compared with filterQuality: with filtering on and
        // filterQuality 0, the values 1 and 0 differ and F(0) runs.
        if (!C_2.q(if ((androidPaint.c as Paint).isFilterBitmap) 1 else 0, filterQuality)) {
            androidPaint.F(filterQuality)
        }

        return n
    }

    /**
     * Creates the stroke paint on first use with C_2.g() followed by L(1), then returns the same
     * object on later calls; the fill paint gets L(0) instead.
     */
    private fun getStrokePaint(): N {
        val currentPaint = strokePaint
        return if (currentPaint == null) {
            val newPaint = C_2.g()
            newPaint.L(1)
            strokePaint = newPaint
            newPaint
        } else {
            currentPaint
        }
    }

    private fun selectPaint(style: DrawStyle): N {
        // Fill and Stroke are the only branches of this when expression. Fill needs no per-call
        // settings, while a Stroke's geometry is copied onto the shared stroke paint, with each
        // property written only when it differs.
        return when (style) {
            Fill -> {
                val currentPaint = fillPaint
                if (currentPaint == null) {
                    val newPaint = C_2.g().apply { L(0) }
                    fillPaint = newPaint
                    newPaint
                } else {
                    currentPaint
                }
            }

            is Stroke -> {
                val strokePaint = getStrokePaint()
                val androidPaint = strokePaint as f_2
                val internalPaint = androidPaint.c as Paint
                if (internalPaint.strokeWidth != style.width) {
                    androidPaint.K(style.width)
                }
                if (!C_2.r(androidPaint.r(), style.cap)) {
                    androidPaint.I(style.cap)
                }
                if (internalPaint.strokeMiter != style.miter) {
                    (androidPaint.c as Paint).strokeMiter = style.miter
                }
                if (!C_2.s(androidPaint.s(), style.join)) {
                    androidPaint.J(style.join)
                }
                if (androidPaint.f != style.pathEffect) {
                    androidPaint.G(style.pathEffect)
                }
                strokePaint
            }
        }
    }

    override fun getDrawContext(): DrawContextImpl = drawContext

    override fun getLayoutDirection(): LayoutDirection = drawParams.layoutDirection
}
