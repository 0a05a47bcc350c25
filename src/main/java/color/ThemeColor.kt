package color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A color the Seti components take, resolved in composition. */
interface ThemeColor {
    @Composable
    fun resolve(): Color
}
