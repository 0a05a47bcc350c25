package account

import app.error.UiError
import app.error.UiState

/**
 * The signed-in account as the calendar screen shows it: loading, or failed with [error].
 */
data class AccountState(
    override val loading: Boolean,
    override val error: UiError?,
) : UiState
