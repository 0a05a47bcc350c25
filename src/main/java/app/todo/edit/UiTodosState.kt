/*
 * Combines UiState's loading and error with an optional selected date and an optional edit
 * request.
 */
package app.todo.edit

import app.error.UiError
import app.error.UiState
import java.time.LocalDate

data class UiTodosState(
    override val loading: Boolean,
    override val error: UiError?,
    val selectedDate: LocalDate?,
    val editRequest: UiTodoEditRequest?,
) : UiState
