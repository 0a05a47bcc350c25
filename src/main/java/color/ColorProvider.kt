package color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A ThemeColor as the screens hand it around; color() is the resolved color. */
interface ColorProvider : ThemeColor {
    @Composable
    fun color(): Color = resolve()
}
