/*
 * Holds a loading flag and an optional error, exposed through UiState.
 */
package app.ui.habit

import app.error.UiError
import app.error.UiState

data class UiHabitLoadState(
    override val loading: Boolean,
    override val error: UiError?
) : UiState
