// Stand-in for the minified Compose UI name text.M: an R8 merge of text top-level functions: TextRange(start, end)
// (packed), rememberTextMeasurer and DrawScope.drawText(textLayoutResult, topLeft).
package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.boxOf
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.rawLong

object M {
    /** TextRange(start, end), packed. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = rawLong(TextRange(start, end))

    /** drawText(textLayoutResult, topLeft = offset) on [scope] (a DrawScope). */
    @JvmStatic
    fun d(scope: Any, textLayoutResult: G_2, topLeft: Long) {
        (scope as DrawScope).drawText(textLayoutResult.real, topLeft = boxOf(topLeft))
    }

    /** rememberTextMeasurer() in [composer]'s composition. */
    @JvmStatic
    fun i(composer: Composer): I_2 = I_2(TextAccess.rememberTextMeasurer(composer))
}
