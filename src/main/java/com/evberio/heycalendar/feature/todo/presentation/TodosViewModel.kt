package com.evberio.heycalendar.feature.todo.presentation

import androidx.lifecycle.viewModelScope
import app.todo.edit.UiTodoEditRequest
import app.todo.edit.UiTodosState
import com.evberio.heycalendar.feature.todo.data.DateSelectionBus
import com.evberio.heycalendar.feature.todo.data.TodoEditRepository
import com.evberio.heycalendar.feature.todo.data.TodoEventBus
import com.evberio.heycalendar.library.models.models.TodoId
import com.evberio.heycalendar.library.sync.SyncManager
import kotlinx.coroutines.J_2
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import java.time.LocalDate

class TodosViewModel(
    internal val localSource: TodoEditRepository,
    internal val dateStore: DateSelectionBus,
    internal val todoRepository: TodoEventBus,
    internal val syncManager: SyncManager,
) : BaseStateViewModel<UiTodosState>(UiTodosState(false, null, null, null)) {
    init {
        // The three collectors run side by side in separate coroutines, so one that suspends
        // forever does not hold back the others.
        viewModelScope.launch(J_2.a) { collectRepositoryEvents() }
        viewModelScope.launch(J_2.a) { collectDateStoreEvents() }
        viewModelScope.launch(J_2.a) { collectLocalEvents() }
    }

    fun onSelectDate(date: LocalDate?) {
        viewModelScope.launch { publishSelectedDate(date) }
    }

    fun onTodoEditRequest(request: UiTodoEditRequest?) {
        viewModelScope.launch { publishTodoEditRequest(request) }
    }

    fun onToggleTodo(
        todoId: TodoId,
        remote: Boolean,
    ) {
        viewModelScope.launch { toggleTodoAndSync(todoId, remote) }
    }

    fun onUpdateTodo(
        existingId: TodoId?,
        title: String,
        date: LocalDate,
    ) {
        if (existingId == null) {
            viewModelScope.launch { addTodoAndSync(title, date) }
        } else {
            viewModelScope.launch { editTodoAndSync(existingId, title, date) }
        }
    }

    fun onDeleteTodo(todoId: TodoId) {
        viewModelScope.launch { deleteTodoAndSync(todoId) }
    }
}
