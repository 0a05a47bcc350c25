package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import priverio.ui.UiDay as Day
import priverio.ui.PriveRioKey as DayId
import priverio.ui.Week
import app.ui.helpers.callComposable

/** Horizontal padding between the list edge and the week rows. */
val GridPadding: Dp = 1.dp

/** Width of the line drawn by [EdgeGradientDrawer]. */
val StrokeWidth: Dp = 2.dp

/**
 * Wraps the grid in BoxWithConstraints so CalendarGridContent can size its seven day cells from
 * maxWidth.
 */
@Composable
fun GridView(
  weeks: List<Week>,
  selectedDay: DayId,
  scrollRequest: Long,
  onSelectDay: (Day) -> Unit,
  onAddEvent: (Day) -> Unit,
  onMonthChange: (LocalDate) -> Unit,
  modifier: Modifier,
) {
  BoxWithConstraints(modifier = modifier) {
    CalendarGridContent(
      onMonthChange = onMonthChange,
      weeks = weeks,
      selectedDay = selectedDay,
      scrollRequest = scrollRequest,
      onSelectDay = onSelectDay,
      onAddEvent = onAddEvent,
    )
  }
}

/**
 * GridView as the decompiled code calls it (CalendarGrid, in GridContentLambda): the selected day
 * as its raw key, the callbacks as plain functions, the minified modifier, and the composer and
 * changed flags given.
 */
@Suppress("UNCHECKED_CAST")
fun CalendarGrid(
  weeks: List<*>,
  selectedDay: Long,
  scrollRequest: Long,
  onSelectDay: Function1<*, *>,
  onAddEvent: Function1<*, *>,
  onMonthChange: Function1<*, *>,
  modifier: q_2,
  composer: Composer,
  @Suppress("UNUSED_PARAMETER") changed: Int,
) {
  callComposable(composer) {
    GridView(
      weeks as List<Week>,
      DayId(selectedDay),
      scrollRequest,
      onSelectDay as (Day) -> Unit,
      onAddEvent as (Day) -> Unit,
      onMonthChange as (LocalDate) -> Unit,
      ModifierRef.unwrap(modifier),
    )
  }
}

/** Index of the week that contains [day], or -1 when no week does. */
fun weekIndexOf(weeks: List<Week>, day: DayId): Int {
  // Returns the first matching week, so a day listed in two weeks resolves to the earlier one.
  var index = 0
  for (week in weeks) {
    if (week.days.any { it.key == day }) {
      return index
    }
    index++
  }
  // Callers check for index >= 0 and skip scrolling on -1.
  return -1
}

/** Whether [day] is in one of the weeks currently laid out by [listState]. */
fun isDayVisible(listState: LazyListState, weeks: List<Week>, day: DayId): Boolean =
  listState.layoutInfo.visibleItemsInfo.any { item ->
    weeks[item.index].days.any { it.key == day }
  }

/** "first-last" week numbers of the list, or an empty string for no weeks. */
fun List<Week>.weekRangeLabel(): String =
  if (isNotEmpty()) "${first().weekNumber}-${last().weekNumber}" else ""
