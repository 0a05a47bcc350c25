/*
 * Lays out a day's timeline in Compose. dayTimeline wraps the given modifier and passes every
 * input to TimelineBoxContent inside a box, adapting three callbacks on the way. The other
 * composables place events, time tracks and a start button, turning fractional positions and sizes
 * into dp by multiplying them by scale factors. timeLabelWidth returns a negative width, so
 * offsets built from it shift tracks and the button left by the label column.
 * fractionOfVisibleRange maps a time onto its visible range as a fraction.
 */
@file:JvmName("DayTimeline")

package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.transition.r_2.Companion.H
import priverio.ui.TimedEvent as CalendarEvent
import priverio.ui.UiCompletedTimeTrack as CompletedTimeTrack
import priverio.ui.Evening
import priverio.ui.Morning
import priverio.ui.TimeTrack
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackBounds
import com.evberio.shared.library.seti.component.SetiIconButton
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import theme.LocalColors
import theme.LocalDimensions as LocalDimens
import app.ui.helpers.toFractionalHours
import java.time.Duration
import java.time.LocalTime

val defaultStartTime: LocalTime = LocalTime.of(8, 0)

// Hours between the end of the morning and the start of the evening, plus one and a half.
val timelineExtraHeight = 1.5f + Duration.between(Morning.range.endInclusive, Evening.range.start).toFractionalHours()

/**
 * The dismissal callback gets true only when the dismissed nighttime equals Morning. The click and
 * edit callbacks cast their argument back to CalendarEvent and TimeTrack before forwarding it.
 */
@Composable
fun dayTimeline(
  events: ArrayList<CalendarEvent>,
  timeTracks: List<TimeTrack>,
  eventsKey: String,
  visibleRange: ClosedRange<LocalTime>,
  isNight: Boolean,
  isFull: Boolean,
  currentTime: LocalTime?,
  timeFormat: TimeHourFormat,
  hasTimeTrackFeature: Boolean,
  hasDeletedTimeTracks: Boolean,
  autoScrollKey: String,
  onEventClick: (CalendarEvent) -> Unit,
  onDismissNighttime: (Boolean) -> Unit,
  onStartTimeTrack: () -> Unit,
  onStopTimeTrack: () -> Unit,
  onEditTimeTrack: (TimeTrack) -> Unit,
  modifier: Modifier,
) {
  // The box's content is the timeline's fuller form, TimelineBoxContent: the nighttime rows, the
  // hours, the events and tracks placed by the functions below, and the current time.
  androidx.compose.foundation.layout.c_2.a(
    ModifierRef.of(modifier),
    null,
    false,
    TimelineBoxContent(
      visibleRange,
      currentTime,
      eventsKey,
      autoScrollKey,
      isNight,
      events,
      isFull,
      { nighttime -> onDismissNighttime(nighttime == Morning) },
      hasDeletedTimeTracks,
      timeFormat,
      hasTimeTrackFeature,
      onStartTimeTrack,
      { event -> onEventClick(event as CalendarEvent) },
      timeTracks,
      onStopTimeTrack,
      { track -> onEditTimeTrack(track as TimeTrack) },
    ),
    currentComposer,
    0,
    6,
  )
}

/**
 * Places the events on the timeline. Their size and offset are fractions
 * that get scaled by [scaleX] and [scaleY].
 */
@Composable
fun drawTimelineEvents(
  events: ArrayList<CalendarEvent>,
  scaleX: Float,
  scaleY: Float,
  onEventClick: (CalendarEvent) -> Unit,
) {
  // Minimum height of an event that shows a single line of text.
  val singleLineMinHeight =
    with(LocalDensity.current) { getSubtitleTextStyle(false).fontSize.toDp() } +
      eventContentPadding() * 2 + borderWidth * 2
  // Minimum height of an event that shows the title and the time.
  val twoLineMinHeight = with(LocalDensity.current) {
    // Font sizes become dp through the current density. For example, title 16sp and subtitle 12sp
    // at font scale 1, padding 4dp and border 1dp give 16 + 12 + (4 + 1) * 2 = 38dp.
    getTextStyle(false).fontSize.toDp() + getSubtitleTextStyle(false).fontSize.toDp()
  } + (eventContentPadding() + borderWidth) * 2

  // Each event is sized and placed on its own from its stored fractions. Nothing here checks
  // whether events overlap.
  for (event in events) {
    // Size is rebuilt only when a scale or the event's size changes. The scaled height is raised
    // to the minimum for its text. For example, 0.1 * 120 = 12dp becomes 38dp for a two-line
    // event.
    val size = remember(scaleX, scaleY, event.size) {
      val width = event.size.width * scaleX
      val height = event.size.height * scaleY
      DpSize(width.dp, maxOf(height.dp, if (event.isCompact) singleLineMinHeight else twoLineMinHeight))
    }
    val offset = remember(scaleY, scaleX, event.offset) {
      DpOffset((event.offset.x * scaleX).dp, (event.offset.y * scaleY).dp)
    }
    EventCell(event, onEventClick, Modifier.size(size).offset(offset.x, offset.y), true)
  }
}

/**
 * Button placed at the vertical position [y], next to the time labels.
 */
@Composable
@JvmName("drawTimeLabel")
fun BoxScope.drawTimeLabel(
  y: Dp,
  textMeasurer: TextMeasurer,
  timeFormat: TimeHourFormat,
  onStartTimeTrack: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Button colors come from the theme's time-track entries.
  val backgroundColor = LocalColors.current.timeTrackButtonBackground
  val contentColor = LocalColors.current.timeTrackButtonContent
  // timeLabelWidth is negative, so the button sits left of the start edge by the label width plus
  // label spacing, less the button spacing. Subtracting half the button height centres it on y.
  // For example, y = 100dp with a 32dp button puts its top at 84dp.
  SetiIconButton(
    onClick = onStartTimeTrack,
    modifier = modifier
      .align(Alignment.TopStart)
      .offset(
        timeLabelWidth(textMeasurer, timeFormat) + LocalDimens.current.timeTrackButtonSpacing,
        y - LocalDimens.current.timeTrackButtonSize.height / 2,
      ),
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    content = { Icon(Icons.Filled.PlayArrow, contentDescription = null) },
  )
}

/**
 * Places the time tracks on the timeline, scaled vertically by [scaleY].
 */
@Composable
fun BoxScope.drawTimeTracks(
  timeTracks: List<TimeTrack>,
  scaleY: Float,
  timeFormat: TimeHourFormat,
  textMeasurer: TextMeasurer,
  onStopTimeTrack: () -> Unit,
  onEditTimeTrack: (TimeTrack) -> Unit,
) {
  // Negative, so adding it as an x offset moves content left into the label column.
  val labelWidth = timeLabelWidth(textMeasurer, timeFormat)
  val edgeSpacing = LocalDimens.current.timeTrackEdgeSpacing

  for (timeTrack in timeTracks) {
    // Only StartsEnds and Starts get spacing at the top; every other bound gets none.
    val topSpacing = remember(timeTrack.bounds, edgeSpacing) {
      if (timeTrack.bounds == UiTimeTrackBounds.StartsEnds || timeTrack.bounds == UiTimeTrackBounds.Starts) {
        edgeSpacing
      } else {
        0.dp
      }
    }
    // Only StartsEnds and Ends get spacing at the bottom.
    val bottomSpacing = remember(timeTrack.bounds, edgeSpacing) {
      if (timeTrack.bounds == UiTimeTrackBounds.StartsEnds || timeTrack.bounds == UiTimeTrackBounds.Ends) {
        edgeSpacing
      } else {
        0.dp
      }
    }
    // For example, relativeSize 1.5 at scaleY 60 with 4dp spacing at both ends gives 90 + 4 + 4 =
    // 98dp.
    val height = remember(scaleY, timeTrack.relativeSize) {
      (timeTrack.relativeSize * scaleY).dp + topSpacing + bottomSpacing
    }
    // Completed tracks start at x = 0; others sit at the negative label width. y is moved up by
    // topSpacing so the added space lies above the start. For example, 2.0 * 60 - 4 = 116dp.
    val offset = remember(timeTrack::class, scaleY, timeTrack.relativeStart) {
      DpOffset(
        if (timeTrack is CompletedTimeTrack) 0.dp else labelWidth,
        (timeTrack.relativeStart * scaleY).dp - topSpacing,
      )
    }

    // Height is at least half the button height and width at least the button width, so short
    // tracks stay visible and tappable.
    TimeTrackItem(
      timeTrack,
      onStopTimeTrack,
      onEditTimeTrack,
      Modifier
        .align(Alignment.TopStart)
        .offset(offset.x, offset.y)
        .height(maxOf(height, LocalDimens.current.timeTrackButtonSize.height / 2))
        .widthIn(min = LocalDimens.current.timeTrackButtonSize.width),
    )
  }
}

/**
 * Position of [currentTime] within [visibleRange], as a fraction of the range's length.
 */
fun fractionOfVisibleRange(currentTime: LocalTime?, visibleRange: ClosedRange<LocalTime>): Float {
  // A missing time counts as the start of the range.
  if (currentTime == null) return 0f
  val start = visibleRange.start
  val end = visibleRange.endInclusive
  // If start equals end this is zero, and the float division below yields Infinity or NaN rather
  // than throwing.
  val totalSeconds = Duration.between(start, end).seconds
  // Nothing clamps the result, so times before or after the range give values below 0 or above 1.
  // For example, 14:00 in 08:00–20:00 gives 21600 / 43200 = 0.5.
  val diffSeconds = currentTime.toSecondOfDay() - start.toSecondOfDay()
  return diffSeconds.toFloat() / totalSeconds
}

/**
 * Width of a time label measured on a sample time, returned negated
 * and extended by the label spacing.
 */
@Composable
fun timeLabelWidth(
  textMeasurer: TextMeasurer,
  timeFormat: TimeHourFormat,
): Dp {
  // The width is measured on one formatted sample time in the label style, limited to a single
  // line.
  val density = LocalDensity.current
  val layout = textMeasurer.measure(
    text = H(DayConstants.defaultTime, timeFormat).resolve(),
    style = timeLabelTextStyle(),
    maxLines = 1,
  )
  // For example, a 40dp label with 8dp spacing returns -48dp.
  return -density.run { layout.size.width.toDp() } - LocalDimens.current.timeLabelSpacing
}
