package app.timetrack.state

import app.error.UiError
import app.error.UiState
import model.LabeledOption as MeasurementCategory

/**
 * UiState for Time Track Details
 */
data class TimeTrackDetailState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val timeTrack: UiTimeTrackDetail? = null,
    val categories: List<MeasurementCategory> = emptyList(),
) : UiState
