package com.evberio.heycalendar.feature.todo.presentation

import com.evberio.heycalendar.library.models.models.TodoId

internal suspend fun TodosViewModel.toggleTodoAndSync(todoId: TodoId, completed: Boolean) {
    if (completed) {
        localSource.completeTodo(todoId)
    } else {
        localSource.uncompleteTodo(todoId)
    }
    // One sync follows either branch, skipped if the local call throws.
    syncManager.syncCurrentIdentity()
}
