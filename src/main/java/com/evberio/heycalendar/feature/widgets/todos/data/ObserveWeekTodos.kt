package com.evberio.heycalendar.feature.widgets.todos.data

import sync.SyncIdleStatus
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.FlowCollector
import app.calendar.event.Todo

// Emits the todos of the single day on which the current week (starting on [week]) begins.
internal suspend fun TodosWidgetData.observeWeekTodos(collector: FlowCollector<SyncIdleStatus<List<Todo>>>, week: DayOfWeek) {
    // previousOrSame keeps today when it already is [week]; a Wednesday with MONDAY steps back two
    // days.
    val monday = dateTimeProvider.now().toLocalDate().with(TemporalAdjusters.previousOrSame(week))
    calendarRepository.observeCalendarData(monday, monday, 1L).collect(TodoItemsCollector(collector))
}
