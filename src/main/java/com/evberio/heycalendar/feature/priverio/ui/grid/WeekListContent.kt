/*
 * Gives the LazyColumn one item per week, keyed by week number, so week numbers must be unique in
 * the list.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import priverio.ui.UiDay as Day
import priverio.ui.PriveRioKey as DayId
import priverio.ui.Week

internal class WeekListContent(
  private val weeks: List<Week>,
  private val selectedDay: DayId,
  private val cellWidth: Dp,
  private val onSelectDay: (Day) -> Unit,
  private val onAddEvent: (Day) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // Each item calls GridItemContent with the scope and index. The cells report day keys, and
    // dayOf turns each key back into a day before the callbacks run.
    scope.items(
      count = weeks.size,
      key = { index -> weeks[index].weekNumber },
    ) { index ->
      // The week's cells hand on their day's key; this list's callbacks take the day.
      GridItemContent(weeks, selectedDay, cellWidth, { key -> onSelectDay(dayOf(key)) }, { key -> onAddEvent(dayOf(key)) })(this, index)
    }
  }

  /**
   * Scans the weeks in order and returns the first day with this key; if no week holds it,
   * firstNotNullOf throws NoSuchElementException.
   */
  private fun dayOf(key: DayId): Day = weeks.firstNotNullOf { week -> week.days.firstOrNull { it.key == key } }
}
