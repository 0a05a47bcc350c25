package com.evberio.heycalendar.feature.priverio.ui.grid

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import priverio.ui.Week

/**
 * Maps a week index to the first day of that week's month: the month of the first flagged
 * day, or of the week's last day when no day is flagged.
 */
internal class MonthStartMapper(
  private val downstream: FlowCollector<LocalDate>,
  private val weeks: List<Week>,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) {
    // The value must be a valid index into weeks, otherwise this throws.
    val week = weeks[value]
    // Throws on a week with no days. A week running into the next month maps to that next month's
    // first.
    val targetDate = week.days.firstOrNull { it.hasTodayTime }?.date
      ?: week.days.last().date
    downstream.emit(targetDate.withDayOfMonth(1))
  }
}
