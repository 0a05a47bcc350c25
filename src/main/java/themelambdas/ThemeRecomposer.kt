package themelambdas

import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import app.ui.util.AppHelpers

/**
 * The restart lambda of AppHelpers.ThemedContent: composes it again around the same [content]
 * with the caller's flags forced. [kind] 0 is the only kind built.
 */
class ThemeRecomposer(
    private val content: androidx.compose.runtime.internal.a_2,
    private val changed: Int,
    private val kind: Int,
) : N6.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppHelpers.ThemedContent(content, composer as k_2, p_2.i0(changed or 1))
        return Unit
    }
}
