package com.evberio.heycalendar.feature.todo.presentation

import app.todo.edit.UiTodoEditRequest

internal suspend fun TodosViewModel.publishTodoEditRequest(todoEditRequest: UiTodoEditRequest?) {
    // No state change here; nudgeMessage is set only in handleRepositoryEvent.
    todoRepository.publish(todoEditRequest)
}
