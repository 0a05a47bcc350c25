package app.timetrack.state

import app.error.UiError
import app.error.UiState

/**
 * UiState for Time Track Details
 */
data class UiTimeTrackDetailState(
    val loading: Boolean = false,
    val error: UiError? = null,
    val timeTrack: UiTimeTrackDetail? = null,
    val categories: List<MeasurementCategory> = emptyList(),
) : UiState
