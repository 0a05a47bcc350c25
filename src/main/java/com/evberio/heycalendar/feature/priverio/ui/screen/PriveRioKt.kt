/*
 * Declares two top-level dimension values and ActionButton, which draws GoToNowButtonContent for
 * the given number inside a ClickableBox with the theme's button background.
 */
@file:JvmName("PriveRioKt")

package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import color.ColorValue as ColorBackground
import com.evberio.shared.library.seti.component.ClickableBox
import theme.LocalColors as LocalThemeColors

val padding = 15.dp
val strokeWidth = 2.dp

@Composable
fun ActionButton(number: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // onClick and modifier go straight to ClickableBox, and the background color is read from the
    // theme on each composition.
    ClickableBox(onClick, modifier, ColorBackground(LocalThemeColors.current.buttonBackground)) {
        GoToNowButtonContent(number).invoke(o_2.wrap(currentComposer), 0)
    }
}
