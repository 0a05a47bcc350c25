package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.SetiColors
import theme.SetiDimensions
import theme.SetiTypography

// The app theme as the link-accounts screen reads it: I() its spaces, Q() its text styles, D() its
// colors.

/** The spaces of the current theme under the names the link-accounts screen reads them by. */
@Composable
@ReadOnlyComposable
fun I(): ScreenSpacing = ScreenSpacing(LocalDimensions.current)

/** The text styles of the current theme. */
@Composable
@ReadOnlyComposable
fun Q(): SetiTypography = LocalTypography.current

/** The colors of the current theme. */
@Composable
@ReadOnlyComposable
fun D(): SetiColors = LocalColors.current

/** The padding around a screen's content (the theme's content padding) and its small spacing. */
@Immutable
class ScreenSpacing(private val dimensions: SetiDimensions) {
    val screenPadding: Dp get() = dimensions.contentPadding
    val spacingSmall: Dp get() = dimensions.spacingSmall
}
