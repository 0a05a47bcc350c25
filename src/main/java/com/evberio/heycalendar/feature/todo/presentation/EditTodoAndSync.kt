package com.evberio.heycalendar.feature.todo.presentation

import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate

internal suspend fun TodosViewModel.editTodoAndSync(todoId: TodoId, title: String, date: LocalDate) {
    localSource.updateTodo(todoId, title, date)
    // Sync starts only after the local update returns; a thrown error skips it.
    syncManager.syncCurrentIdentity()
}
