/*
 * Renders a calendar day as a single-line text label inside a padded, clipped box. DayCell picks
 * corner rounding from the DaySpan variant, and DayCellPlaceholder rounds every corner by the
 * small spacing. Both pass their choice to DayCellLabel, which uses isCurrentMonth to pick the
 * background, an optional outline, the fade colour and italic text. GridCell gives callers that
 * hold a Composer the same label, taking raw float paddings and a wrapped modifier.
 */
@file:JvmName("CalendarDayCells")

package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.X_2
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import calendar.DaySpan
import color.ColorProvider
import color.ColorValue as StaticColorProvider
import com.evberio.heycalendar.feature.priverio.ui.days.dayLabelColor
import com.evberio.heycalendar.feature.timetracking.ui.endFade
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.component.outlined
import color.ColorProvider as CalendarColor
import text.rep.SearchText as DayLabel
import text.rep.SearchText as Label
import theme.LocalColors as LocalAccentColors
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.ui.helpers.callComposable

// Shared visuals for day cells.

val OutlineWidth = 1.5.dp

/**
 * Passed as the third argument of outlined, together with OutlineWidth, and only for current-month
 * cells.
 */
private val InnerPadding = 6.dp

/**
 * The Int overload takes percentages of the shorter side, so 45 on every corner gives an almost
 * pill-shaped cell.
 */
private val RoundShape = RoundedCornerShape(45)
/**
 * Arguments run topStart, topEnd, bottomEnd, bottomStart, so only the start side is rounded and
 * the end side stays flat to meet the next cell.
 */
private val LeftSlantShape = RoundedCornerShape(45, 0, 0, 45)
/**
 * The mirror image: only the end side is rounded, so a cell that closes a span meets the previous
 * cell flat.
 */
private val RightSlantShape = RoundedCornerShape(0, 45, 45, 0)
/**
 * No rounding, so middle cells of a span join their neighbours on both sides.
 */
private val SquareShape = RectangleShape

/**
 * Day cell whose corners follow the cell's position in [span].
 */
@Composable
fun DayCell(
    label: DayLabel,
    labelStyle: CalendarColor,
    span: DaySpan,
    isCurrentMonth: Boolean,
    modifier: Modifier,
) {
    // Used as an expression, this when must cover every DaySpan case, so a new case will not
    // compile until it is given a shape here.
    val shape = when (span) {
        is DaySpan.Single -> RoundShape
        is DaySpan.SlantLeft -> LeftSlantShape
        is DaySpan.SlantRight -> RightSlantShape
        is DaySpan.None -> SquareShape
    }

    // The fixed 1.dp horizontal padding leaves a 2dp gap between neighbouring cells in a span.
    DayCellLabel(
        label = label,
        labelStyle = labelStyle,
        isCurrentMonth = isCurrentMonth,
        shape = shape,
        horizontalPadding = 1.dp,
        contentPadding = LocalDimensions.current.dayLabelPadding,
        modifier = modifier,
    )
}

/**
 * The modifier order matters: the outer padding sits outside the clip, so the gap stays unpainted.
 * The outline is added after the background so it draws over it, and the last padding insets only
 * the text.
 */
@Composable
fun DayCellLabel(
    label: Label,
    labelStyle: ColorProvider,
    isCurrentMonth: Boolean,
    shape: Shape,
    horizontalPadding: Dp,
    contentPadding: Dp,
    modifier: Modifier,
) {
    // Read once and used twice: as the background of other-month cells, and as the colour the
    // accent outline is blended over.
    val base = labelStyle.color()

    // Current-month cells get the plain surface and an outline, while other-month cells are filled
    // with the style colour.
    val backgroundColor = if (isCurrentMonth) {
        LocalColors.current.surface
    } else {
        base
    }

    Box(
        modifier = modifier
            .padding(horizontal = horizontalPadding)
            .clip(shape)
            .background(backgroundColor)
            // Highlighted cells get an outline tinted over the base colour.
            .then(
                if (isCurrentMonth) {
                    // compositeOver blends a translucent outline colour over base; an outline at
                    // 50% alpha comes out halfway between the two colours.
                    Modifier.outlined(
                        StaticColorProvider(LocalAccentColors.current.outline.compositeOver(base)),
                        OutlineWidth,
                        InnerPadding,
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged for other-month cells.
                    Modifier
                },
            )
            .endFade(
                LocalDimensions.current.fadeWidth,
                if (isCurrentMonth) LocalColors.current.surface else base,
            )
            .padding(horizontal = contentPadding, vertical = LocalDimensions.current.spacingSmall),
    ) {
        // Only current-month labels are italic; other labels keep the theme's dayLabel style
        // unchanged.
        val style = if (isCurrentMonth) {
            LocalTypography.current.dayLabel.copy(fontStyle = FontStyle.Italic)
        } else {
            LocalTypography.current.dayLabel
        }
        val textColor = dayLabelColor(isCurrentMonth)
        // Because the width is unbounded, the text is measured at full length instead of wrapping.
        // Anything wider than the box is cut at the shape by the earlier clip.
        SetiText(
            label,
            Modifier.wrapContentWidth(Alignment.Start, unbounded = true),
            textColor,
            style,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * DayCellLabel as the decompiled Java calls it (GridCell, in GridItemLambda): the paddings as raw
 * dp values, the minified shape and modifier, and the composer and changed flags given.
 */
fun GridCell(
    label: Label,
    labelStyle: ColorProvider,
    isCurrentMonth: Boolean,
    shape: X_2,
    horizontalPadding: Float,
    contentPadding: Float,
    modifier: q_2,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    callComposable(composer) {
        // The float paddings become dp one to one (4f becomes 4.dp), and the modifier is unwrapped
        // before delegating; changed is not used.
        DayCellLabel(
            label,
            labelStyle,
            isCurrentMonth,
            shape,
            horizontalPadding.dp,
            contentPadding.dp,
            ModifierRef.unwrap(modifier),
        )
    }
}

/**
 * Day cell with the same rounding on every corner.
 */
@Composable
fun DayCellPlaceholder(
    label: Label,
    colorProvider: ColorProvider,
    isOpen: Boolean,
    modifier: Modifier,
) {
    // isOpen takes the place of isCurrentMonth, so open placeholders get the surface background,
    // the outline and italic text.
    DayCellLabel(
        label = label,
        labelStyle = colorProvider,
        isCurrentMonth = isOpen,
        shape = RoundedCornerShape(LocalDimensions.current.spacingSmall),
        horizontalPadding = LocalDimensions.current.spacingSmall,
        contentPadding = LocalDimensions.current.spacingSmall,
        modifier = modifier,
    )
}
