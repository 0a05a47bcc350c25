package effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import theme.LocalColors

/**
 * Draws a filled circle in the theme's foreground color behind the content, centered on it, its
 * diameter [scale] times the content's smaller side: the marker under the current month's label.
 */
fun Modifier.highlightMarker(scale: Float): Modifier = composed {
    val color = LocalColors.current.foreground
    drawBehind { drawCircle(color, radius = size.minDimension / 2f * scale) }
}
