package app.logout

import app.error.UiError
import app.error.UiState

/**
 * Loading and error are independent; a null error means none to show.
 */
internal data class UiLogoutLoadState(
        val loading: Boolean,
        val error: UiError?
) : UiState
