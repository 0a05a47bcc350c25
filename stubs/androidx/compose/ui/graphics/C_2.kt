// Stand-in for the minified Compose UI name graphics.C_2: an R8 merge of graphics top-level functions (ColorKt,
// RectangleShapeKt, PaintKt, PathKt, TransformOriginKt, GraphicsLayerModifierKt and the equals-impl0 of the int value
// classes BlendMode/FilterQuality/StrokeCap/StrokeJoin). Colors are packed Longs (Color.value as bits).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.rawLong

object C_2 {
    /** RectangleShape. */
    @JvmField
    val a: X_2 = X_2.of(RectangleShape)

    /** Color(argb: Int). */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long), e.g. Color(0xFF212D3C). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic
    fun E(color: Long): Int = Color(color.toULong()).toArgb()

    /** Paint(): a new AndroidPaint. */
    @JvmStatic
    fun g(): f_2 = f_2()

    /** Path(): a new AndroidPath. */
    @JvmStatic
    fun h(): h_2 = h_2(Path())

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long = rawLong(TransformOrigin(pivotFractionX, pivotFractionY))

    /** Color.compositeOver(background). */
    @JvmStatic
    fun m(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** BlendMode.equals-impl0. */
    @JvmStatic
    fun o(first: Int, second: Int): Boolean = first == second

    /** FilterQuality.equals-impl0. */
    @JvmStatic
    fun q(first: Int, second: Int): Boolean = first == second

    /** StrokeCap.equals-impl0. */
    @JvmStatic
    fun r(first: Int, second: Int): Boolean = first == second

    /** StrokeJoin.equals-impl0. */
    @JvmStatic
    fun s(first: Int, second: Int): Boolean = first == second

    /**
     * Modifier.graphicsLayer(block): [block] gets the layer scope as a U_2 (which is also the real
     * GraphicsLayerScope).
     */
    @JvmStatic
    fun u(modifier: Modifier, block: (Nothing) -> Any?): q_2 {
        @Suppress("UNCHECKED_CAST")
        val layerBlock = block as (Any?) -> Any?
        return ModifierRef.of(ModifierRef.unwrap(modifier).graphicsLayer { layerBlock(U_2(this)) })
    }
}
