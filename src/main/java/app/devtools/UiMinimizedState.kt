/*
 * UI state holding an areAllDefault flag alongside loading and error.
 */
package app.devtools

import app.error.UiError
import app.error.UiState

data class UiMinimizedState(
    val areAllDefault: Boolean,
    override val loading: Boolean,
    override val error: UiError?
) : UiState
