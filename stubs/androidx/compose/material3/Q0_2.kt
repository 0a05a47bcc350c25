// Stand-in for the minified Compose material3 name Q0_2: TextKt's Text(text: String, ...) with all its parameters
// (colors, sizes and spacing as raw values, the value-class ones boxed) and the caller's changed and default flags.
package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer

object Q0_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g",
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, changed1, defaults,
        )
    }
}
