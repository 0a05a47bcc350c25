package com.evberio.heycalendar.feature.todo.presentation

import com.evberio.heycalendar.library.models.models.TodoId

internal suspend fun TodosViewModel.deleteTodoAndSync(todoId: TodoId) {
    localSource.deleteTodo(todoId)
    // Sync starts only after the local delete returns; a thrown error skips it.
    syncManager.syncCurrentIdentity()
}
