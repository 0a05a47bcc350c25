/*
 * Turns each emitted day index into a DaySelection holding that day's key and emits it downstream;
 * an out-of-range index throws.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import priverio.ui.UiDay as Day
import priverio.ui.DaySelection
import kotlinx.coroutines.flow.FlowCollector

class DaySelectionMapper(
    val collector: FlowCollector<DaySelection>,
    val days: List<Day>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(DaySelection(days[value].key))
    }
}
