package com.evberio.heycalendar.feature.widgets.todos.presentation

import app.todos.Todo as UiTodo
import app.todos.UiTodosWidgetState
import text.textResourceOf
import sync.SyncIdleStatus
import kotlinx.coroutines.flow.FlowCollector
import app.calendar.event.Todo

internal class WidgetStateMapper(
    private val downstream: FlowCollector<UiTodosWidgetState>,
    private val presenter: TodosWidgetViewModel,
) : FlowCollector<SyncIdleStatus<List<Todo>>> {

    override suspend fun emit(value: SyncIdleStatus<List<Todo>>) {
        val todos = value.data
        val items = todos.map { UiTodo(textResourceOf(it.title), isDone = it.completed) }
        // partition keeps the original order inside each group, so [done A, open B, done C]
        // becomes [B, A, C].
        val pendingFirst = items.partition { !it.isDone }
        val sortedItems = pendingFirst.first + pendingFirst.second

        // Scoping to the presenter is how dispatcher and analytics below are reached.
        with(presenter) {
            downstream.emit(
                UiTodosWidgetState(
                    todos = sortedItems,
                    todosUrl = dispatcher.resolveUrl("/calendar/weeks/todos"),
                    newTodoUrl = dispatcher.resolveUrl("/calendar/weeks/todos/add"),
                    packageId = analytics.applicationId,
                )
            )
        }
    }
}
