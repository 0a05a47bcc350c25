package app.timetrack.state

import app.error.UiError
import app.error.UiState

/**
 * UiState for the load status of the time track controls
 */

data class UiTimeTrackControlLoadState(
    override val loading: Boolean,
    override val error: UiError?,
) : UiState
