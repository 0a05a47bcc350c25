/*
 * Turns timeline settings into pixel values once per cache pass and hands them to a
 * TimelineHourLinesDrawer that paints the hour grid behind the content. As a (CacheDrawScope) ->
 * DrawResult it fits drawWithCache: density conversions, dash effects and section geometry are
 * computed here and reused on each draw until the cache is rebuilt. The two alpha State values are
 * passed on unread, so they are read only when the drawer draws.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import java.util.ArrayList
import priverio.ui.Evening as NighttimeSection
import priverio.ui.Morning as MorningSection

/** Width of the hour lines. */
private val HourLineWidth = 1.dp

/** Padding around an hour label's highlight. */
private val HourLabelPadding = 4.dp

/** Rounding of an hour label's highlight. */
private val HourLabelCornerRadius = 4.dp

/** Dash and gap of the labelled hour lines. */
private val DashLength = 4.dp

/** Dash of the minor (unlabelled) hour lines. */
private val MinorDashLength = 2.dp

/**
 * Every constructor value is fixed for the life of an instance; only startLineAlpha and
 * endLineAlpha can change between draws.
 */
class TimelineDrawWithCache(
    val hoursHeight: Dp,
    val lineWidth: Dp,
    val labelSpacing: Dp,
    val indicatorSize: Dp,
    val visibleTimeRange: ClosedRange<LocalTime>,
    val showStartLine: Boolean,
    val lineColor: Color,
    val showEndLine: Boolean,
    val labelTextLayout: TextMeasurer,
    val hourLabels: ArrayList<String>,
    val labelTextStyle: TextStyle,
    val showLabels: Boolean,
    val markerColor: Color,
    val labelColor: Color,
    val minorLineColor: Color,
    val startLineAlpha: State<Float>,
    val endLineAlpha: State<Float>,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult = with(cacheDrawScope) {
        // Pixels per hour; every vertical position in the grid is a multiple of it.
        val hourHeight = hoursHeight.toPx()
        val lineStrokeWidth = HourLineWidth.toPx()
        val labelStartX = lineWidth.toPx()
        // Labelled lines stop this far before their label. Example: a lineWidth of 16px starts
        // lines at x 16 and leaves an 8px gap.
        val labelEndInset = labelStartX / 2
        val labelSpacingPx = labelSpacing.toPx()
        val highlightWidth = HourLabelPadding.toPx()
        val highlightRadius = HourLabelCornerRadius.toPx()
        val highlightSize = CornerRadius(highlightRadius, highlightRadius)
        val labelDash = PathEffect.dashPathEffect(floatArrayOf(DashLength.toPx(), DashLength.toPx()))
        val minorDash = PathEffect.dashPathEffect(floatArrayOf(MinorDashLength.toPx(), DashLength.toPx()))
        // Minor lines end as far from the right edge as all lines start from the left.
        val lineEndX = size.width - labelStartX

        // Morning section at the top, nighttime section at the bottom
        val morningSize = Size(size.width, MorningSection.duration2 * hourHeight)
        val nighttimeSize = Size(size.width, NighttimeSection.duration2 * hourHeight)
        // The nighttime block is bottom-aligned: a 1440px-tall area with a 240px block puts its
        // top at y 1200.
        val nighttimeTopLeft = Offset(0f, size.height - nighttimeSize.height)
        // The shading rectangles are rounded by indicatorSize on both axes.
        val cornerRadius = CornerRadius(indicatorSize.toPx(), indicatorSize.toPx())

        // Only hours are kept, so minutes are ignored; a range from 06:00 to 22:30 gives hours 6
        // to 22.
        val firstHour = visibleTimeRange.start.hour
        val lastHour = visibleTimeRange.endInclusive.hour

        // Arguments go in by position and several arrive under other names: lineColor shades both
        // sections, showLabels turns on the label highlight, markerColor fills it, labelSpacingPx
        // becomes labelEndPadding and the two dash effects become labelBrush and minorLineBrush.
        onDrawBehind(
            TimelineHourLinesDrawer(
                showStartLine,
                lineColor,
                morningSize,
                cornerRadius,
                showEndLine,
                nighttimeTopLeft,
                nighttimeSize,
                firstHour,
                lastHour,
                hourHeight,
                lineStrokeWidth,
                labelTextLayout,
                hourLabels,
                labelTextStyle,
                labelSpacingPx,
                showLabels,
                markerColor,
                highlightWidth,
                highlightSize,
                labelStartX,
                labelEndInset,
                labelColor,
                labelDash,
                lineEndX,
                minorLineColor,
                minorDash,
                startLineAlpha,
                endLineAlpha,
            )
        )
    }
}
