/*
 * Turns each sync state carrying countdowns into the widget's content. Every countdown becomes a
 * CountdownItem with a day label, title text, color, its maybe flag and a link to its week. The
 * items are then wrapped together with a link to the weeks screen and the application id. The
 * current time, the dispatcher and analytics all come from the view model.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.presentation

import app.calendar2.CalendarColorRep
import app.calendar.event.Countdown
import ids.eventIdToString
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import model.CountdownItem
import model.CountdownsWidgetContent
import model.DaysRemaining
import model.SameDay
import model.Today
import sync.SyncIdleStatus as SyncState
import text.textResourceOf

class CountdownsWidgetMapper(
  private val collector: FlowCollector<Any?>,
  private val viewModel: CountdownsWidgetViewModel,
) : FlowCollector<Any?> {

  public override suspend fun emit(value: Any?) {
    // A non-SyncState value throws ClassCastException here. The cast to List<Countdown> is
    // unchecked, so a wrong element type only fails inside map, when the element is read as a
    // Countdown.
    @Suppress("UNCHECKED_CAST")
    val countdowns = (value as SyncState<*>).data as List<Countdown>
    // This is read once per emission, so every item in one content is measured from the same date,
    // even if mapping runs across midnight.
    val currentDate = viewModel.dateTimeProvider.now().toLocalDate()
    val items =
      countdowns.map {
        // Whole days from today to the countdown's day, the last of its dates (the shown ones
        // hold today). A day two days ahead gives 2.
        val day = ChronoUnit.DAYS.between(currentDate, it.dates.endInclusive).toInt()
        CountdownItem(
          when (day) {
            0 -> SameDay
            1 -> Today
            else -> DaysRemaining(day)
          },
          textResourceOf(it.title),
          CalendarColorRep(it.color),
          it.maybe,
          viewModel.dispatcher.buildWeekEventPath(eventIdToString(it.eventId)),
          viewModel.analytics.applicationId,
        )
      }

    val weeksPath = viewModel.dispatcher.resolveUrl("/calendar/weeks")
    val data =
      CountdownsWidgetContent(
        items,
        weeksPath,
        viewModel.analytics.applicationId,
      )

    collector.emit(data)
  }
}
