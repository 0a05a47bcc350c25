/*
 * Paints the timeline grid for one draw pass: optional rounded shading over a top and a bottom
 * section, then one horizontal line per hour from firstHour to lastHour inclusive. Hours that are
 * positive multiples of four get a right-aligned text label, an optional rounded highlight behind
 * it and a dashed line stopping short of it; every other hour gets a full-width minor line in its
 * own color and dash. All geometry arrives in pixels; only the two alpha State values are read
 * here, at draw time.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import java.util.ArrayList

/**
 * startLineEnd and endLineColor hold the sizes of the two shaded sections, startLineSize their
 * corner radius, and labelBrush and minorLineBrush the dash effects.
 */
class TimelineHourLinesDrawer(
    val showStartLine: Boolean,
    val startLineColor: Color,
    val startLineEnd: Size,
    val startLineSize: CornerRadius,
    val showEndLine: Boolean,
    val endLineStart: Offset,
    val endLineColor: Size,
    val firstHour: Int,
    val lastHour: Int,
    val hourHeight: Float,
    val lineStrokeWidth: Float,
    val labelTextLayout: TextMeasurer,
    val hourLabels: ArrayList<String>,
    val labelTextStyle: TextStyle,
    val labelEndPadding: Float,
    val showHighlight: Boolean,
    val highlightColor: Color,
    val highlightWidth: Float,
    val highlightSize: CornerRadius,
    val labelStartX: Float,
    val labelEndInset: Float,
    val labelColor: Color,
    val labelBrush: PathEffect,
    val lineEndX: Float,
    val minorLineColor: Color,
    val minorLineBrush: PathEffect,
    val startLineAlpha: State<Float>,
    val endLineAlpha: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        // Shade the morning section
        if (!showStartLine) {
            // The top section is shaded only when showStartLine is false, faded by the current
            // startLineAlpha value.
            drawRoundRect(
                color = startLineColor,
                topLeft = Offset.Zero,
                size = startLineEnd,
                cornerRadius = startLineSize,
                alpha = startLineAlpha.value,
            )
        }

        // Shade the nighttime section
        if (!showEndLine) {
            // Uses the same fill color as the top section, placed at endLineStart and faded by
            // endLineAlpha.
            drawRoundRect(
                color = startLineColor,
                topLeft = endLineStart,
                size = endLineColor,
                cornerRadius = startLineSize,
                alpha = endLineAlpha.value,
            )
        }

        // Draw lines and labels at hourly intervals
        for (hour in firstHour..lastHour) {
            // Half a stroke is added so the first line is not cut off at the top edge. Example:
            // firstHour 6, hourHeight 60px and a 2px stroke put hour 8 at y 121.
            val y = (hour - firstHour) * hourHeight + lineStrokeWidth / 2

            // Every fourth hour gets a label
            if (hour > 0 && hour % 4 == 0) {
                // hourLabels is indexed by the hour itself, so it needs an entry at every labelled
                // hour in the range.
                val hourText = hourLabels[hour]
                val measuredText = labelTextLayout.measure(AnnotatedString(hourText), labelTextStyle)
                val labelWidth = measuredText.size.width.toFloat()

                // Position label at the end of the hour line, centered vertically on it
                val labelY = y - measuredText.size.height / 2
                // The label's right edge sits labelEndPadding in from the view's right edge; the
                // highlight reaches highlightWidth further on each side.
                val labelTopLeft = Offset(size.width - labelWidth - labelEndPadding, labelY)

                // Draw highlight region
                if (showHighlight) {
                    drawRoundRect(
                        color = highlightColor,
                        topLeft = labelTopLeft - Offset(highlightWidth, 0f),
                        size = Size(
                            2 * highlightWidth + labelWidth,
                            measuredText.size.height.toFloat(),
                        ),
                        cornerRadius = highlightSize,
                    )
                }
                // Text is drawn after the highlight so it shows on top, with the colors of
                // labelTextStyle. The line then ends labelEndInset before the label: width 400,
                // label 30, padding 6 and inset 8 put the label at x 364 and the line end at 356.
                drawText(
                    textLayoutResult = measuredText,
                    topLeft = Offset(size.width - labelWidth - labelEndPadding, labelY),
                )

                // Draw hour line
                drawLine(
                    color = labelColor,
                    start = Offset(labelStartX, y),
                    end = Offset(
                        size.width - labelWidth - labelEndInset - labelEndPadding,
                        y,
                    ),
                    strokeWidth = lineStrokeWidth,
                    pathEffect = labelBrush,
                )
            } else {
                // Draw simple line
                drawLine(
                    color = minorLineColor,
                    start = Offset(labelStartX, y),
                    end = Offset(
                        lineEndX,
                        y,
                    ),
                    strokeWidth = lineStrokeWidth,
                    pathEffect = minorLineBrush,
                )
            }
        }
    }
}
