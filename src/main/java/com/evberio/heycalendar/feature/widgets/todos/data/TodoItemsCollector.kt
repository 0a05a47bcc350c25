package com.evberio.heycalendar.feature.widgets.todos.data

import app.calendar.event.MergedCalendar
import sync.SyncIdleStatus
import kotlinx.coroutines.flow.FlowCollector
import app.calendar.event.Todo

internal class TodoItemsCollector(
    private val downstream: FlowCollector<SyncIdleStatus<List<Todo>>>,
) : FlowCollector<MergedCalendar> {

    override suspend fun emit(value: MergedCalendar) {
        // With no weeks or no days, an empty list is still emitted.
        val todos = value.weeks.firstOrNull()?.days?.firstOrNull()?.todos ?: emptyList()
        downstream.emit(SyncIdleStatus(todos))
    }
}
