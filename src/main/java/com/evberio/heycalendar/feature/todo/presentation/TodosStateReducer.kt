package com.evberio.heycalendar.feature.todo.presentation

import callbacks.ChatUnaryCallback
import app.todo.edit.UiTodoEditRequest
import app.todo.edit.UiTodosState
import sync.SyncIdleStatus
import sync.SyncStatus
import java.time.LocalDate

// Update passed to updateState: variant 0 sets the selected date, any other variant sets the edit request.
class TodosStateReducer(
    private val source: SyncStatus<*>,
    private val variant: Int,
) : ChatUnaryCallback {
    override fun invoke(currentState: Any?) =
        when (variant) {
            // Both casts throw if source is not a SyncIdleStatus or its value has another type; a
            // null date or edit request clears the selection or the request.
            0 -> (currentState as UiTodosState).copy(selectedDate = (source as SyncIdleStatus<*>).value as LocalDate?)
            else -> (currentState as UiTodosState).copy(editRequest = (source as SyncIdleStatus<*>).value as UiTodoEditRequest?)
        }
}
