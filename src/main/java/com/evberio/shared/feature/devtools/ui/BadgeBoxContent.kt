/*
 * Builds the badge as one modifier chain passed to m_2.a. The chain starts from the theme's
 * spaceXS and shape L.e_2.a, layers the theme's primary colour, then applies c_2.w with 1.0f, the
 * shape again and the secondary colour.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.theme2.AppColors
import app.theme2.AppDimensions
import app.theme2.AppTheme

// Badge content drawn inside SetiBadgedBox
object BadgeBoxContent : Function3<androidx.compose.foundation.layout.o_2, k_2, Int, Unit> {
    override fun invoke(boxScope: androidx.compose.foundation.layout.o_2, composer: k_2, changed: Int) {
        // The badge is built unless the 0x11 bits of changed equal 16 and B() returns true. For
        // example, changed = 0 or 17 always builds, while changed = 16 with B() true goes to P().
        if ((changed and 0x11) != 16 || !(composer as o_2).B()) {
            composer as o_2
            val sized = n0_2.n(androidx.compose.ui.n_2.a, (composer.k(AppTheme.LocalDimensions) as AppDimensions).spaceXS)
            val shape = L.e_2.a
            val clipped = androidx.compose.ui.draw.f_2.b(sized, shape)
            // Primary is read once here, but secondary is read inside the call below.
            val primary = (composer.k(AppTheme.LocalColors) as AppColors).primary
            val rectangle = androidx.compose.ui.graphics.C_2.a
            // The round shape is applied twice, once inside the primary layer and once around it.
            // Both colours use the same rectangle value.
            androidx.compose.foundation.layout.m_2.a(
                androidx.compose.foundation.d_2.d(
                    androidx.compose.ui.draw.f_2.b(
                        androidx.compose.foundation.layout.c_2.w(
                            androidx.compose.foundation.d_2.d(clipped, primary, rectangle),
                            1.0f
                        ),
                        shape
                    ),
                    (composer.k(AppTheme.LocalColors) as AppColors).secondary,
                    rectangle
                ),
                composer,
                0
            )
        } else {
            composer.P()
        }
    }
}
