package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evberio.heycalendar.library.resources.R
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import priverio.ui.UiOngoingTimeTrack
import priverio.ui.UiPriveRioState as CalendarStates
import theme.LocalColors

// The parts of the calendar screen (PriveRioScreenKt) that no other file holds: its buttons, the
// grid handle, the sidebar header and the running time track bar.

/**
 * The handle of the grid: dragging it or tapping it moves the grid between collapsed and
 * expanded, at the anchors the screen's layout sets. [height] is the grid's measured height in
 * pixels, null until measured; the handle does not depend on it.
 */
@Composable
internal fun GridDragHandle(
  gridDragState: AnchoredDraggableState<GridDragState>,
  coroutineScope: CoroutineScope,
  height: Int?,
) {
  val expanded = gridDragState.currentValue == GridDragState.Expanded
  Box(
    contentAlignment = Alignment.Center,
    modifier = Modifier
      .anchoredDraggable(gridDragState, Orientation.Vertical)
      .clickable {
        coroutineScope.launch {
          gridDragState.animateTo(if (expanded) GridDragState.Collapsed else GridDragState.Expanded)
        }
      }
      .padding(8.dp),
  ) {
    Icon(
      if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
      stringResource(if (expanded) R.string.accessibility_grid_collapse else R.string.accessibility_grid_expand),
      tint = LocalColors.current.secondaryText,
      modifier = Modifier.size(20.dp),
    )
  }
}

/** The tablet sidebar: today's date as its header, whose height goes to [onHeaderHeight]. */
@Composable
internal fun CalendarSidebar(calendarStates: CalendarStates, onHeaderHeight: (Int) -> Unit) {
  Column(modifier = Modifier.width(panelWidth.dp).fillMaxHeight().background(LocalColors.current.menuBackground)) {
    Text(
      text = calendarStates.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)),
      style = MaterialTheme.typography.titleMedium,
      color = LocalColors.current.primaryText,
      modifier = Modifier.padding(panelSpacing()).onSizeChanged { onHeaderHeight(it.height) },
    )
  }
}

/** Opens the HeyMenu. */
@Composable
internal fun MenuButton(onClick: () -> Unit) {
  IconButton(onClick = onClick) {
    Icon(Icons.Filled.Menu, stringResource(R.string.accessibility_hey_menu), tint = LocalColors.current.secondaryText)
  }
}

/** Opens the go-to-date dialog (the month navigation). */
@Composable
internal fun DatePickerButton(onClick: () -> Unit) {
  IconButton(onClick = onClick) {
    Icon(Icons.Filled.DateRange, stringResource(R.string.accessibility_go_to_date), tint = LocalColors.current.secondaryText)
  }
}

/** Opens the identity switcher; the calendar state holds no avatar, so it shows the generic one. */
@Composable
internal fun AvatarButton(calendarStates: CalendarStates, onClick: () -> Unit) {
  IconButton(onClick = onClick) {
    Icon(Icons.Filled.AccountCircle, stringResource(R.string.accessibility_user_avatar), tint = LocalColors.current.secondaryText)
  }
}

/** The current month's name. */
@Composable
internal fun CalendarTitle(calendarStates: CalendarStates) {
  Text(
    text = calendarStates.date.format(DateTimeFormatter.ofPattern("LLLL")).replaceFirstChar { it.titlecase() },
    style = MaterialTheme.typography.titleLarge,
    color = LocalColors.current.primaryText,
    maxLines = 1,
  )
}

/** The running time track: how long it has run, and a button that stops it. */
@Composable
internal fun RunningTimeTrackBar(timeTrack: UiOngoingTimeTrack, onStop: () -> Unit) {
  val elapsed = Duration.between(timeTrack.startsAt, LocalDateTime.now())
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier.fillMaxWidth().background(LocalColors.current.timeTrackButtonBackground),
  ) {
    Text(
      text = "%d:%02d".format(elapsed.toHours(), elapsed.toMinutesPart()),
      color = LocalColors.current.timeTrackButtonContent,
      modifier = Modifier.weight(1f).padding(horizontal = panelSpacing()),
    )
    IconButton(onClick = onStop) {
      Icon(Icons.Filled.Stop, stringResource(R.string.accessibility_stop_time_track), tint = LocalColors.current.timeTrackButtonContent)
    }
  }
}

/**
 * The month title row of PriveRioScreen: [title], then [content], which is handed the title's
 * date; this form of the title carries none, so it gets null.
 */
@Composable
internal fun MonthTitleImpl(
  modifier: Modifier,
  title: @Composable () -> Unit,
  content: @Composable RowScope.(LocalDate?) -> Unit,
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    title()
    content(null)
  }
}
