// Stand-in for the minified Compose foundation name text.selection.C_2: TextSelectionColorsKt, its
// LocalTextSelectionColors (a).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.ProvidableCompositionLocal

object C_2 {
    @JvmField
    val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}
