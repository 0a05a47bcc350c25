package logout

import app.error.UiError
import app.error.UiState

/**
 * The sign-out as the settings screen shows it: running, or failed with [error].
 */
data class LogoutState(
    override val loading: Boolean,
    override val error: UiError?,
) : UiState
