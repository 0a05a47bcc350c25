package com.evberio.heycalendar.feature.todo.presentation

import java.time.LocalDate

internal suspend fun TodosViewModel.addTodoAndSync(title: String, date: LocalDate) {
    localSource.createTodo(title, date)
    // Sync starts only after the local create returns; a thrown error skips it.
    syncManager.syncCurrentIdentity()
}
