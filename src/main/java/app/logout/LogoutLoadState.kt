/*
 * Logout load state holding a loading flag and an optional UiError, exposed through UiState.
 */
package app.logout

import app.error.UiError
import app.error.UiState

internal data class UiLogoutLoadState(
        override val loading: Boolean,
        override val error: UiError?
) : UiState
