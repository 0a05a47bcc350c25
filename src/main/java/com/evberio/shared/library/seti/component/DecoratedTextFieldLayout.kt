/*
 * Composes a decorated text field as four children, each tagged with a LayoutId for a constraint
 * set such as ContentConstraints to place. The inner row draws an animated border and background
 * behind the leading content, the text and the trailing content, and an error label animates in
 * below it. Border and background values are chosen from the interaction flags, animated, and
 * passed as State objects to CachedBorderDrawer, so the drawing reads their latest values.
 */
package com.evberio.shared.library.seti.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.K_2
import androidx.compose.ui.unit.dp

import text.rep.SearchText as FieldError
import text.rep.StringRep as FieldText
import theme.LocalDimensions

internal class DecoratedTextFieldLayout(
    private val colors: InteractionColors<BorderStroke>?,
    private val focused: Boolean,
    private val enabled: Boolean,
    private val error: FieldError?,
    private val backgroundColors: InteractionColors<Color>?,
    private val compact: Boolean,
    private val leadingContent: (@Composable RowScope.() -> Unit)?,
    private val trailingContent: (@Composable RowScope.() -> Unit)?,
    private val contentPadding: PaddingValues,
    private val verticalPadding: PaddingValues,
    private val text: FieldText,
    private val placeholderText: FieldText,
    private val textStyle: K_2,
    private val singleLine: Boolean,
    private val content: (@Composable () -> Unit)?
) : @Composable () -> Unit {

    @Suppress("LongMethod")
    @Composable
    override fun invoke() {
        val layoutDirection = LocalLayoutDirection.current
        // A non-null error counts as the error state for both the border and the background.
        val borderState = colors?.colorFor(focused, enabled, error != null)
        // Without border colours the width falls back to zero, so BorderBackgroundDrawer draws no
        // stroke.
        val border = borderState?.value ?: BorderStroke(0.dp, Color.Transparent)

        // Animates the border width, and its color when the brush is a solid color.
        val animatedWidth = animateDpAsState(border.width)
        val brush = border.brush
        // Only a SolidColor brush has a single colour to animate; any other brush changes at once
        // while its width still animates.
        val animatedColor = (brush as? SolidColor)?.let { animateColorAsState(it.value) }
        // Wrapping the border in a State lets the drawer read each new animated value without
        // being recreated.
        val animatedBorder = if (animatedColor != null) {
            rememberUpdatedState(BorderStroke(animatedWidth.value, SolidColor(animatedColor.value)))
        } else {
            rememberUpdatedState(BorderStroke(animatedWidth.value, brush))
        }

        val backgroundState = backgroundColors?.colorFor(focused, enabled, error != null)
        // The background colour comes from backgroundColors. Without them it fades to transparent.
        val backgroundColor = animateColorAsState(backgroundState?.value ?: Color.Transparent)

        val startAlignment = remember(compact) {
            if (compact) Alignment.Bottom else Alignment.CenterVertically
        }
        // The leading and trailing slots own their side's padding, so the inner content drops
        // its start or end padding when each slot is present.
        val paddingState = remember(leadingContent != null, trailingContent != null, contentPadding, layoutDirection) {
            derivedStateOf {
                PaddingValues(
                    start = if (leadingContent != null) 0.dp else contentPadding.calculateStartPadding(layoutDirection),
                    top = contentPadding.calculateTopPadding(),
                    end = if (trailingContent != null) 0.dp else contentPadding.calculateEndPadding(layoutDirection),
                    bottom = contentPadding.calculateBottomPadding()
                )
            }
        }
        // The radius is half of the field height left after the vertical padding, so a 56 dp field
        // with 8 dp top and bottom padding gives (56 − 8 − 8) / 2 = 20 dp.
        val borderCornerRadius = (LocalDimensions.current.fieldSize.height -
            verticalPadding.calculateTopPadding() -
            verticalPadding.calculateBottomPadding()) / 2f

        // Empty slot, positioned by the constraint set.
        Row(modifier = Modifier.layoutId(LayoutId.LeadingOuterContent)) {}
        Row(
            modifier = Modifier
                .layoutId(LayoutId.InnerContent)
                .fillMaxHeight()
                .drawWithCache(
                    remember(verticalPadding, animatedBorder, backgroundColor, borderCornerRadius) {
                        CachedBorderDrawer(verticalPadding, borderCornerRadius, animatedBorder, backgroundColor)
                    }
                ),
            verticalAlignment = startAlignment
        ) {
            // Leading content, text and trailing content share one row, so all of them sit inside
            // the drawn border.
            leadingContent?.invoke(this)
            TextFieldInnerContent(text, placeholderText, textStyle, singleLine, paddingState.value, content)
            trailingContent?.invoke(this)
        }
        Box(modifier = Modifier.layoutId(LayoutId.ErrorContent)) {
            // The label expands, slides and fades in together when an error appears, and reverses
            // when it clears.
            AnimatedVisibility(
                visible = error != null,
                enter = expandVertically() + slideInVertically() + fadeIn(),
                exit = shrinkVertically() + slideOutVertically() + fadeOut()
            ) {
                error?.let { ErrorLabel(it) }
            }
        }
        // Empty slot, positioned by the constraint set.
        Row(modifier = Modifier.layoutId(LayoutId.TrailingOuterContent)) {}
    }
}
