/*
 * Turns each emitted day index into the first date of that day's month, so the 17th becomes the
 * 1st, and emits it downstream.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import priverio.ui.UiDay as Day
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class MonthStartCollector(
    val collector: FlowCollector<LocalDate>,
    val days: List<Day>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(days[value].date.withDayOfMonth(1))
    }
}
