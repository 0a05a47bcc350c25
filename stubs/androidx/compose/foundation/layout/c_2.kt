// Stand-in for the minified Compose foundation name layout.c_2: R8 merged the static members of several layout files
// here (BoxWithConstraints, Spacer, WindowInsets, AspectRatio, Padding, Intrinsic, Offset, WindowInsetsPadding).
// Each member hands on to the real function; Dp values arrive as raw floats, the *$default forms take the caller's
// default mask (a set bit leaves that argument at the library default), and modifiers come back as q_2.
package androidx.compose.foundation.layout

import androidx.compose.foundation.appContent
import androidx.compose.foundation.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.q2
import androidx.compose.ui.rawLong
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object c_2 {
    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) with defaults mask (1, 2, 4).
     * Built as the library builds it (a SubcomposeLayout measured by the Box policy), so that the content gets the
     * scope as the app reads it: an r_2 over the measure scope and the incoming constraints.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val layoutModifier = if (defaults and 1 != 0) Modifier else modifier!!
        val alignment = if (defaults and 2 != 0) Alignment.TopStart else contentAlignment!!
        val propagate = if (defaults and 4 != 0) false else propagateMinConstraints
        callComposable(composer) {
            val measurePolicy = LayoutAccess.boxMeasurePolicy(alignment, propagate)
            SubcomposeLayout(layoutModifier) { constraints ->
                val scope = r_2(this, rawLong(constraints))
                val measurables = subcompose(Unit) { appContent(content, scope, currentComposer) }
                with(measurePolicy) { measure(measurables, constraints) }
            }
        }
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun e(composer: Composer, modifier: Modifier) {
        callComposable(composer) { Spacer(modifier) }
    }

    /** WindowInsets(0, 0, 0, 0): no insets. */
    @JvmStatic
    fun f(): C_2 = C_2.of(WindowInsets(0, 0, 0, 0))

    /** aspectRatio(1f): a square. */
    @JvmStatic
    fun h(modifier: Modifier): q_2 = modifier.aspectRatio(1f).q2()

    /** calculateEndPadding(layoutDirection), as a raw Dp. */
    @JvmStatic
    fun j(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding(layoutDirection), as a raw Dp. */
    @JvmStatic
    fun k(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** height(IntrinsicSize). */
    @JvmStatic
    fun q(modifier: Modifier, intrinsicSize: IntrinsicSize): q_2 = modifier.height(intrinsicSize).q2()

    /** offset { ... }: the app's block gets the density (as its J0.b_2) and returns the offset (boxed). */
    @JvmStatic
    fun s(modifier: Modifier, offset: Function1<Any?, Any?>): q_2 =
        modifier.offset { intOffsetOf(offset.invoke(object : J0.b_2, Density by this {})!!) }.q2()

    /** offset(x, y) with defaults mask (1 = x, 2 = y; both default to 0). */
    @JvmStatic
    fun u(modifier: Modifier, x: Float, y: Float, defaults: Int): q_2 =
        modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp).q2()

    /** padding(all). */
    @JvmStatic
    fun w(modifier: Modifier, all: Float): q_2 = modifier.padding(all.dp).q2()

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun x(modifier: Modifier, horizontal: Float, vertical: Float): q_2 = modifier.padding(horizontal.dp, vertical.dp).q2()

    /** padding(horizontal, vertical) with defaults mask (1 = horizontal, 2 = vertical; both default to 0). */
    @JvmStatic
    fun y(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): q_2 =
        modifier.padding(zeroOr(horizontal, defaults, 1).dp, zeroOr(vertical, defaults, 2).dp).q2()

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): q_2 =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp).q2()

    /** padding(start, top, end, bottom) with defaults mask (1, 2, 4, 8; each defaults to 0). */
    @JvmStatic
    fun A(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): q_2 =
        modifier.padding(
            zeroOr(start, defaults, 1).dp,
            zeroOr(top, defaults, 2).dp,
            zeroOr(end, defaults, 4).dp,
            zeroOr(bottom, defaults, 8).dp,
        ).q2()

    /** safeDrawingPadding(): padding for the system bars, the display cutout and the keyboard. */
    @JvmStatic
    fun B(modifier: Modifier): q_2 = modifier.safeDrawingPadding().q2()

    /** width(IntrinsicSize). */
    @JvmStatic
    fun F(modifier: Modifier, intrinsicSize: IntrinsicSize): q_2 = modifier.width(intrinsicSize).q2()

    private fun zeroOr(value: Float, defaults: Int, bit: Int): Float = if (defaults and bit != 0) 0f else value

    // The app's block returns a boxed IntOffset: the real one, or the app's minified box, whose packed value is its
    // field a.
    private fun intOffsetOf(value: Any): IntOffset {
        if (value is IntOffset) return value
        val packed = value.javaClass.getField("a").getLong(value)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }
}
