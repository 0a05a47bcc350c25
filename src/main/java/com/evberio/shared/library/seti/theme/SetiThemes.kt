/*
 * Exposes the Seti theme's four value groups. Each getter reads its composition local at the call
 * site, so a composable gets whatever the nearest provider above it supplies.
 */
package com.evberio.shared.library.seti.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalShapes
import theme.LocalTypography
import theme.SetiColors
import theme.SetiDimensions
import theme.SetiShapes
import theme.SetiTypography

/** The Seti theme's values by group, for the composables written against Compose directly. */
object SetiThemes {
    val colors: SetiColors
        /**
         * ReadOnlyComposable fits because the getter only reads a composition local and emits
         * nothing. It can be called from any composable but not from outside composition.
         */
        @Composable @ReadOnlyComposable
        get() = LocalColors.current

    val typography: SetiTypography
        @Composable @ReadOnlyComposable
        get() = LocalTypography.current

    val dimension: SetiDimensions
        @Composable @ReadOnlyComposable
        get() = LocalDimensions.current

    val shapes: SetiShapes
        @Composable @ReadOnlyComposable
        get() = LocalShapes.current
}
