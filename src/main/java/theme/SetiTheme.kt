package theme

import androidx.compose.runtime.A_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.Composer
import app.theme.ThemeLocals
import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * The Seti theme as the Seti components reach it: the ThemeLocals locals by the names they use,
 * and its provider.
 */
object SetiTheme {
    @JvmField
    val LocalColors: A_2 = ThemeLocals.localColors

    @JvmField
    val LocalAlphas: Q0_2 = ThemeLocals.alphas

    @JvmField
    val LocalThemeState: Q0_2 = ThemeLocals.themeLocal

    /** ThemeLocals.Theme with the theme choice (see there). */
    @JvmStatic
    fun ProvideTheme(
        theme: Theme?,
        minTouchTargetSize: Long?,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ThemeLocals.Theme(theme, minTouchTargetSize, content, composer, changed, defaults)

    /** The Seti theme, as the system chooses it, around content. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        ThemeLocals.ProvideTheme(null, null, content)
    }
}
