// Stand-in for the minified Glance name layout.d_2: R8 merged Glance's layout files here: Box (a), Column (b), Row (c)
// and Spacer (d), with the caller's changed and default flags (alignments of Column and Row as their raw Ints), and
// the size and padding modifiers (Dp values as raw floats), each returning the chain as an m_2.
package androidx.glance.layout

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.m_2

object d_2 {
    /** Box(modifier, contentAlignment, content). */
    @JvmStatic
    fun a(modifier: GlanceModifier?, contentAlignment: c_2?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        Lowered.call(
            "androidx.glance.layout.BoxKt", "Box",
            modifier, contentAlignment?.real, content, composer, changed, defaults,
        )
    }

    /** Column(modifier, verticalAlignment, horizontalAlignment, content). */
    @JvmStatic
    fun b(
        modifier: GlanceModifier?,
        verticalAlignment: Int,
        horizontalAlignment: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.glance.layout.ColumnKt", "Column-K4GKKTE",
            modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults,
        )
    }

    /** Row(modifier, horizontalAlignment, verticalAlignment, content). */
    @JvmStatic
    fun c(
        modifier: GlanceModifier?,
        horizontalAlignment: Int,
        verticalAlignment: Int,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.glance.layout.RowKt", "Row-lMAjyxE",
            modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults,
        )
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun d(modifier: GlanceModifier?, composer: Composer, changed: Int, defaults: Int) {
        Lowered.call("androidx.glance.layout.SpacerKt", "Spacer", modifier, composer, changed, defaults)
    }

    /** fillMaxSize(). */
    @JvmStatic
    fun f(modifier: GlanceModifier): m_2 = m_2.of(modifier.fillMaxSize())

    /** fillMaxWidth(). */
    @JvmStatic
    fun g(modifier: GlanceModifier): m_2 = m_2.of(modifier.fillMaxWidth())

    /** height(height). */
    @JvmStatic
    fun h(modifier: GlanceModifier, height: Float): m_2 = m_2.of(modifier.height(height.dp))

    /** height(height), for the app's Kotlin callers that hold the height as a Dp. */
    fun h(modifier: GlanceModifier, height: Dp): m_2 = m_2.of(modifier.height(height))

    /** padding(all). */
    @JvmStatic
    fun i(modifier: GlanceModifier, all: Float): m_2 = m_2.of(modifier.padding(all.dp))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun j(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float): m_2 =
        m_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults mask (1, 2, 4, 8; each defaults to 0). */
    @JvmStatic
    fun k(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): m_2 =
        m_2.of(
            modifier.padding(
                (if (defaults and 1 != 0) 0f else start).dp,
                (if (defaults and 2 != 0) 0f else top).dp,
                (if (defaults and 4 != 0) 0f else end).dp,
                (if (defaults and 8 != 0) 0f else bottom).dp,
            ),
        )

    /** A padding of [dp] as PaddingModifier takes it. */
    @JvmStatic
    fun l(dp: Float): PaddingDimension = PaddingDimension(dp.dp)

    /** width(width). */
    @JvmStatic
    fun m(modifier: GlanceModifier, width: Float): m_2 = m_2.of(modifier.width(width.dp))

    /** width(width), for the app's Kotlin callers that hold the width as a Dp. */
    fun m(modifier: GlanceModifier, width: Dp): m_2 = m_2.of(modifier.width(width))

    /** fillMaxHeight(). */
    @JvmStatic
    fun n(modifier: GlanceModifier): m_2 = m_2.of(modifier.fillMaxHeight())
}
