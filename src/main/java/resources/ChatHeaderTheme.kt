package resources

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * The widget's colors: the primary (theme) color, the text and icon color on it, and the
 * background of headers.
 */
interface ChatHeaderTheme {
    val primary: Int
    val text: Int
    val background: Int
    val icon: Int
}

/**
 * The colors derived from the config's display color: text and icons are white on a dark color and
 * near black on a light one; the status bar is a shade darker.
 */
class ChatHeaderColors(colorHex: String) : ChatHeaderTheme {
    val color: Int = try {
        Color.parseColor(colorHex)
    } catch (e: IllegalArgumentException) {
        Color.parseColor("#1292EE")
    }

    override val primary: Int get() = color

    override val text: Int =
        if (ColorUtils.calculateLuminance(color) > 0.5) Color.parseColor("#1F2D3D") else Color.WHITE

    override val background: Int get() = color

    override val icon: Int get() = text

    val textColor: Int get() = text

    val backgroundColor: Int get() = color

    val statusBarColor: Int get() = ColorUtils.blendARGB(color, Color.BLACK, 0.2f)
}
