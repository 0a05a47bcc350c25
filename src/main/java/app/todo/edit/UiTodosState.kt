package app.todo.edit

import app.error.UiError
import app.error.UiState
import java.time.LocalDate

/**
 * Immutable snapshot. Error, selectedDate and editRequest are each nullable independently of
 * loading.
 */
data class UiTodosState(
    val loading: Boolean,
    val error: UiError?,
    val selectedDate: LocalDate?,
    val editRequest: UiTodoEditRequest?,
) : UiState
