package backgroundimages

import app.error.UiError
import app.error.UiState

/**
 * The state of a day background upload or removal: running, or the error of the last failure.
 */
data class LoadState(override val loading: Boolean, override val error: UiError?) : UiState
