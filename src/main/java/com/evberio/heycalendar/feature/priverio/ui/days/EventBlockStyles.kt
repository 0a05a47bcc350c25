/*
 * Draws a calendar event as stacked layers and picks its text styles and colors from the theme,
 * each switching on whether the event is selected. EventBlock layers one Box: a background with
 * optional shadow, border and selection stripes, then the caller's content, then a clickable
 * overlay on top. A selected event gets the selection fill, italic text and onSelection colors; an
 * unselected one keeps its own color and onBackground text.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.seti.component.eventBackground
import com.evberio.shared.library.seti.component.stripes
import color.ColorProvider
import color.ColorValue
import theme.LocalAlphas
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography

/**
 * Base width handed to the stripes modifier, also reused as the border width.
 */
val unitWidth = 1.dp
val borderWidth = unitWidth
val strokeWidth = 10.dp

/**
 * Block for an event.
 */
@Composable
fun EventBlock(
    colorProvider: ColorProvider,
    selected: Boolean,
    clipShape: Shape,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier sizes this outer Box; both added layers use matchParentSize, so they
    // follow its size without changing it.
    Box(modifier = modifier) {
        // Resolved once and used twice: as the unselected fill and, when selected, as the stripe
        // color.
        val backgroundColor = colorProvider.resolve()
        // The shadow is added only when enabled is true. The border always uses the selection
        // color, and when selected the fill switches to it with stripes in the event color at the
        // selectionStripes alpha over it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .then(
                    if (enabled) Modifier.shadow(
                        elevation = LocalDimensions.current.eventElevation,
                        shape = clipShape
                    ) else Modifier
                )
                .eventBackground(
                    clipShape,
                    if (selected) LocalColors.current.selection else backgroundColor,
                    BorderStroke(
                        borderWidth,
                        LocalColors.current.selection
                    )
                )
                .then(
                    if (selected) Modifier.stripes(
                        ColorValue(
                            backgroundColor.copy(alpha = LocalAlphas.current.selectionStripes)
                        ),
                        unitWidth,
                        strokeWidth
                    )
                    else Modifier
                )
        )
        content()
        // Placed after the content so it sits on top and takes the taps; clipping to clipShape
        // keeps the touch area and ripple inside the event's shape.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(clipShape)
                .clickable(
                    role = Role.Button,
                    onClick = onClick
                )
        )
    }
}

/**
 * Returns text style of an event based on its state.
 */
@Composable
fun getTextStyle(selected: Boolean): TextStyle {
    // Both states are bold; only selected titles are also italic.
    return (
        if (selected) {
            LocalTypography.current.eventTitle.copy(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
        } else {
            LocalTypography.current.eventTitle.copy(fontWeight = FontWeight.Bold)
        }
        )
}

/**
 * Returns subtitle text style of an event based on its state.
 */
@Composable
fun getSubtitleTextStyle(selected: Boolean): TextStyle {
    // Selection only adds italic; otherwise the theme style is returned unchanged.
    return if (selected) {
        LocalTypography.current.eventSubtitle.copy(fontStyle = FontStyle.Italic)
    } else {
        LocalTypography.current.eventSubtitle
    }
}

/**
 * Returns container color of an event based on its state.
 */
@Composable
fun getContainerColor(selected: Boolean): ColorValue =
    ColorValue(if (selected) LocalColors.current.onSelection else LocalColors.current.onBackground)

/**
 * Returns body color of an event based on its state.
 */
@Composable
fun getBodyColor(selected: Boolean): ColorValue = ColorValue(
    if (selected) {
        LocalColors.current.onSelection
    } else {
        // Unselected body text is onBackground at the dimmed alpha, while getContainerColor uses
        // it at full strength.
        LocalColors.current.onBackground.copy(alpha = LocalAlphas.current.dimmed)
    }
)
