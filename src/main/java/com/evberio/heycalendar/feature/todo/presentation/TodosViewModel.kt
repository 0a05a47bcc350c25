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
    private val localSource: TodoEditRepository,
    private val dateStore: DateSelectionBus,
    private val todoRepository: TodoEventBus,
    private val syncManager: SyncManager,
) : BaseStateViewModel<UiTodosState>(UiTodosState(false, null, null, null)) {
    init {
        // The three collectors start once per view model and are cancelled with viewModelScope
        // when it is cleared.
        viewModelScope.launch(J_2.a) { collectTodoEvents() }
        viewModelScope.launch(J_2.a) { collectDateSelection() }
        viewModelScope.launch(J_2.a) { collectSyncStatus() }
    }

    fun onSelectDate(date: LocalDate?) {
        // Each call launches its own coroutine, so rapid calls may interleave if their work
        // suspends.
        viewModelScope.launch { performSelectDate(date) }
    }

    fun onTodoEditRequest(request: UiTodoEditRequest?) {
        viewModelScope.launch { performTodoEditRequest(request) }
    }

    fun onToggleTodo(
        todoId: Long,
        remote: Boolean,
    ) {
        viewModelScope.launch { performToggleTodo(remote, todoId) }
    }

    fun saveTodo(
        existingId: TodoId?,
        title: String,
        date: LocalDate,
    ) {
        if (existingId == null) {
            viewModelScope.launch { performAddTodo(title, date) }
        } else {
            viewModelScope.launch { performEditTodo(existingId.value, title, date) }
        }
    }

    fun onDeleteTodo(todoId: Long) {
        viewModelScope.launch { performDeleteTodo(todoId) }
    }
}
