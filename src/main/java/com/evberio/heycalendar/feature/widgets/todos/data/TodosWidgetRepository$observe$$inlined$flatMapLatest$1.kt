package com.evberio.heycalendar.feature.widgets.todos.data

import app.calendar.event.Todo
import java.time.DayOfWeek
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncIdleStatus

/**
 * flatMapLatest's transform in the todos widget's observe: for each first day of the week, the
 * todos of the current week's first day ([observeWeekTodos]).
 */
class `TodosWidgetRepository$observe$$inlined$flatMapLatest$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: TodosWidgetData,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, week: Any?) {
        repository.observeWeekTodos(collector as FlowCollector<SyncIdleStatus<List<Todo>>>, week as DayOfWeek)
    }
}
