/*
 * Draws a count label only when the count is above zero, and emits nothing for zero or negative
 * counts. The count becomes text, and the style is the theme caption with l_2.f passed through
 * K_2.a. That text and style go to SetiComponents.ThemedText, together with a padding modifier
 * built from the theme labelPadding.
 */
package com.evberio.heycalendar.feature.todo.ui

import androidx.compose.animation.f_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.l_2
import androidx.transition.s_2

import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.ThemeLocals

import com.evberio.shared.library.seti.component.SetiComponents

import kotlin.Unit

object CountLabelContent :
    Function4<f_2, Int, k_2, Int, Unit> {
    override fun invoke(
        visible: f_2,
        count: Int,
        composer: k_2,
        changed: Int,
    ) {
        // Only a positive count is shown
        if (count > 0) {
            // The count is turned into a string first, so a count of 3 becomes the text "3" before
            // s_2.O wraps it for ThemedText.
            val text = s_2.O(count.toString())
            val typographyLocal = ThemeLocals.LocalAppTypography
            // Both theme lookups read composition locals through this cast composer, so the label
            // follows the current caption style and labelPadding instead of fixed values.
            val composerImpl = composer as o_2
            // Starts from the theme caption and passes l_2.f as the fourth argument. The other
            // arguments are handed over exactly as written.
            val style =
                K_2.a(
                    (composerImpl.k(typographyLocal) as AppTypography).caption,
                    0L,
                    0L,
                    l_2.f,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777211,
                )
            // labelPadding is the first padding argument and the other three are zero, so only one
            // side of the label is padded.
            SetiComponents.ThemedText(
                text,
                androidx.compose.foundation.layout.c_2.A(
                    n_2.a,
                    (composerImpl.k(ThemeLocals.LocalAppDimensions) as AppDimensions).labelPadding,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                ),
                null,
                style,
                0,
                0,
                0,
                null,
                composer,
                0,
                244,
            )
        }
    }
}
