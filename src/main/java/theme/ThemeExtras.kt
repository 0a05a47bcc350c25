package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.evberio.shared.library.seti.component.InteractionColors

/** The solid color of the dev tools outline around a highlighted web view. */
val HighlightColor = Color(0xFF3949AB)

/** The color of the dashes laid over HighlightColor's gaps. */
val HighlightDashColor = Color(0xFFFFFFFF)

/** The Seti theme's tokens by group, for the composables written against Compose directly. */
object AppThemeTokens {
    val colors: SetiColors
        @Composable @ReadOnlyComposable
        get() = LocalColors.current
}

/**
 * The background of a Seti text field in its states: the secondary surface, the primary one
 * while focused, tinted by the error color on error and faded while disabled.
 */
internal val interactionColors: InteractionColors<Color>
    @Composable @ReadOnlyComposable
    get() {
        val colors = LocalColors.current
        return InteractionColors(
            idle = colors.gradientEnd,
            focused = colors.surface,
            error = colors.error.copy(alpha = 0.1f),
            disabled = colors.gradientEnd.copy(alpha = 0.5f),
        )
    }
