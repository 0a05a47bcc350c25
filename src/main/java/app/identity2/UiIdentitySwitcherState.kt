/*
 * Switcher UI state listing identities; by default no error and not loading.
 */
package app.identity2

import app.error.UiError
import app.error.UiState

data class UiIdentitySwitcherState(
    val identities: List<UiIdentity>,
    override val error: UiError? = null,
    override val loading: Boolean = false,
) : UiState
