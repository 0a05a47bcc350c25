/*
 * Holds a set of named text styles for the app theme and exposes them through the TextStyleTokens
 * getters. Constructor properties carry defaults drawn from TextStyleTokens.defaultStyles, and the
 * aliases are set from them when an instance is built. Each interface getter returns one of the
 * constructor properties, so overriding a single property changes every alias and getter tied to
 * it.
 */
package app.theme

import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.theme.TextStyleTokens

/**
 * All defaults except bodyXS come from TextStyleTokens.defaultStyles; bodyXS wraps its own
 * TextStyle, whose 1.3em line height gives lines of about 14.3sp at 11sp.
 */
data class AppTypography(
    @JvmField val headlineL: K_2 = TextStyleTokens.defaultStyles.headlineLarge,
    @JvmField val headlineM: K_2 = TextStyleTokens.defaultStyles.headlineSmall,
    @JvmField val headlineS: K_2 = TextStyleTokens.defaultStyles.titleLarge,
    @JvmField val titleL: K_2 = TextStyleTokens.defaultStyles.titleMedium,
    @JvmField val titleM: K_2 = TextStyleTokens.defaultStyles.titleSmall,
    @JvmField val titleS: K_2 = TextStyleTokens.defaultStyles.labelLarge,
    @JvmField val bodyL: K_2 = TextStyleTokens.defaultStyles.bodyLarge,
    @JvmField val bodyM: K_2 = TextStyleTokens.defaultStyles.bodyMedium,
    @JvmField val bodyS: K_2 = TextStyleTokens.defaultStyles.bodySmall,
    @JvmField val bodyXS: K_2 = K_2(TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.3.sp,
        lineHeight = 1.3.em,
    )),
) : TextStyleTokens {
    // The same styles under the names the screens read them by.
    @JvmField val body: K_2 = bodyM
    /**
     * Aliases are set in the constructor, so copy(bodyM = x) also moves body, bodyStyle and
     * textStyle to x, while the data class equals and hashCode ignore them.
     */
    @JvmField val bodyStyle: K_2 = bodyM
    @JvmField val textStyle: K_2 = bodyM
    @JvmField val caption: K_2 = bodyXS
    @JvmField val headline: K_2 = headlineS
    @JvmField val label: K_2 = titleS
    @JvmField val labelStyle: K_2 = titleS
    @JvmField val sectionHeader: K_2 = titleS
    @JvmField val listItemTitle: K_2 = titleM
    @JvmField val title: K_2 = titleM
    @JvmField val titleStyle: K_2 = bodyL
    @JvmField val subtitleStyle: K_2 = bodyS

    override fun getDisplayLarge(): K_2 = bodyL
    override fun getDisplayMedium(): K_2 = bodyS
    override fun getDisplaySmall(): K_2 = titleL

    override fun getHeadlineLarge(): K_2 = headlineM
    override fun getHeadlineMedium(): K_2 = headlineL
    override fun getTitleLarge(): K_2 = bodyM
    override fun getTitleMedium(): K_2 = titleS
    override fun getBodyLarge(): K_2 = headlineS
    override fun getBodyMedium(): K_2 = titleM
    override fun getHeadlineSmall(): K_2 = headlineS
    override fun getTitleSmall(): K_2 = titleS
    override fun getBodySmall(): K_2 = bodyS
}
