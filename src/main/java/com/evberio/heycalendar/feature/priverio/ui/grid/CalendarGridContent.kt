/*
 * Lays out the weeks as a LazyColumn whose rows split the available width into seven day cells,
 * and drives one shared list state with three effects: a one-time jump to the selected week, an
 * animated scroll whenever the selected week is off screen, and a flow that reports the month of
 * the first visible week. The week-range label stands in for the week list as an effect key, so a
 * new list with the same first and last week numbers does not restart those effects.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import priverio.ui.UiDay as Day
import priverio.ui.PriveRioKey as DayId
import priverio.ui.Week

/**
 * The inner grid content: a LazyColumn of weeks that keeps the selected day in view
 * and reports the month of the scrolled-to week.
 */
@Composable
internal fun BoxWithConstraintsScope.CalendarGridContent(
  onMonthChange: (LocalDate) -> Unit,
  weeks: List<Week>,
  selectedDay: DayId,
  scrollRequest: Long,
  onSelectDay: (Day) -> Unit,
  onAddEvent: (Day) -> Unit,
) {
  // The month collector below runs for a long time, so it reads this updated state to call the
  // newest callback without restarting the collection.
  val currentOnMonthChange by rememberUpdatedState(onMonthChange)
  // Seven day cells share the width left after the padding on both sides.
  val cellWidth = remember(maxWidth) {
    (maxWidth - GridPadding * 2) / 7
  }
  val listState = rememberLazyListState()

  // Keyed only on the list state, so this runs once when the list is first composed; it jumps
  // without animation, and if no week holds the selected day (index -1) the list stays at the top.
  LaunchedEffect(listState) {
    val index = weekIndexOf(weeks, selectedDay)
    if (index >= 0) {
      listState.scrollToItem(index)
    }
  }

  // Changing scrollRequest re-runs this even when the selected day is unchanged; if any visible
  // week already holds the day, nothing scrolls.
  LaunchedEffect(listState, weeks.weekRangeLabel(), selectedDay, scrollRequest) {
    if (!isDayVisible(listState, weeks, selectedDay)) {
      val index = weekIndexOf(weeks, selectedDay)
      if (index >= 0) {
        listState.animateScrollToItem(index)
      }
    }
  }

  // snapshotFlow emits the first visible index each time it changes, and the mapper turns it into
  // the first day of a month.
  LaunchedEffect(listState, weeks.weekRangeLabel()) {
    snapshotFlow { listState.firstVisibleItemIndex }
      .collect(
        MonthStartMapper(
          FlowCollector { currentOnMonthChange(it) },
          weeks,
        ),
      )
  }

  // For example, a 359.dp-wide box gives (359 - 2) / 7 = 51.dp cells; the content lambda is
  // rebuilt only when one of these inputs changes.
  val content = remember(weeks, selectedDay, cellWidth, onSelectDay, onAddEvent) {
    WeekListContent(weeks, selectedDay, cellWidth, onSelectDay, onAddEvent)
  }

  LazyColumn(
    state = listState,
    contentPadding = PaddingValues(horizontal = GridPadding),
    content = content,
  )
}
