package app.identity2

import app.error.UiError
import app.error.UiState
import com.evberio.heyshared.library.models.auth.Identity

/**
 * Only identities is required; loading defaults to false, error to null.
 */
data class UiIdentitySwitcherState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val identities: List<Identity>
) : UiState
