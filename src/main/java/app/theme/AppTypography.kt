package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.theme.TextStyleTokens

/**
 * Each TextStyleTokens slot returns one of the constructor styles, so overriding one argument
 * changes every slot mapped to it.
 */
data class AppTypography(
    private val headlineL: TextStyle = TextStyleTokens.defaultStyles.headlineLarge,
    private val headlineM: TextStyle = TextStyleTokens.defaultStyles.headlineSmall,
    private val headlineS: TextStyle = TextStyleTokens.defaultStyles.titleLarge,
    private val titleL: TextStyle = TextStyleTokens.defaultStyles.titleMedium,
    private val titleM: TextStyle = TextStyleTokens.defaultStyles.titleSmall,
    private val titleS: TextStyle = TextStyleTokens.defaultStyles.labelLarge,
    private val bodyL: TextStyle = TextStyleTokens.defaultStyles.bodyLarge,
    private val bodyM: TextStyle = TextStyleTokens.defaultStyles.bodyMedium,
    private val bodyS: TextStyle = TextStyleTokens.defaultStyles.bodySmall,
    private val bodyXS: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.c,
        fontFamily = FontFamily.b,
        letterSpacing = 0.3.sp,
        lineHeight = 1.3.em,
    ),
) : TextStyleTokens {
    /**
     * This mapping, not the parameter names, decides which style each token shows. For example,
     * bodyLarge renders headlineS.
     */
    override val displayLarge: TextStyle
        get() = bodyL
    override val displayMedium: TextStyle
        get() = bodyS
    override val displaySmall: TextStyle
        get() = titleL

    override val headlineLarge: TextStyle
        get() = headlineM
    override val headlineMedium: TextStyle
        get() = headlineL
    override val titleLarge: TextStyle
        get() = bodyM
    override val titleMedium: TextStyle
        get() = titleS
    override val bodyLarge: TextStyle
        get() = headlineS
    override val bodyMedium: TextStyle
        get() = titleM
}
