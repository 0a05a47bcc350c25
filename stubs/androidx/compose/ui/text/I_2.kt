// Stand-in for the minified Compose UI name text.I_2: TextMeasurer (wrapped: real). The static a is R8's reduced
// TextMeasurer.measure(text, style, ...) with the default mask, going to the real default-arguments bridge.
package androidx.compose.ui.text

import androidx.compose.ui.RawValues
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class I_2(@JvmField val real: TextMeasurer) {
    companion object {
        /**
         * measurer.measure(text, style, overflow, softWrap, maxLines, constraints, layoutDirection, density,
         * fontFamilyResolver, skipCache) with the default mask; [text] is a g_2 or a real AnnotatedString.
         */
        @JvmStatic
        fun a(
            measurer: I_2,
            text: Any,
            style: K_2,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            constraints: Long,
            layoutDirection: LayoutDirection?,
            density: Density?,
            fontFamilyResolver: FontFamily.Resolver?,
            skipCache: Boolean,
            mask: Int,
        ): G_2 = G_2(
            RawValues.callDefault(
                TextMeasurer::class.java, "measure-xDpz5zY\$default",
                measurer.real, g_2.unwrap(text), style.real, overflow, softWrap, maxLines, null, constraints,
                layoutDirection, density, fontFamilyResolver, skipCache, mask,
            ) as TextLayoutResult,
        )
    }
}
