package state

import androidx.lifecycle.j0_2
import app.error.GenericError
import app.error.NetworkError
import app.error.UiError
import app.error.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import sync.SyncFailedStatus
import sync.SyncFailure
import sync.SyncNetworkFailure

abstract class BaseStateViewModel(initialState: UiState) : j0_2() {
    val stateFlow: MutableStateFlow<UiState> = MutableStateFlow(initialState)
    val state: StateFlow<UiState> = stateFlow.asStateFlow()

    fun SyncFailure.mapFailure(): UiError = toUiError(this)

    /**
     * Exhaustive over SyncFailure: status failures become GenericError and network failures become
     * NetworkError.
     */
    open fun toUiError(failure: SyncFailure): UiError =
        when (failure) {
            is SyncFailedStatus -> GenericError()
            is SyncNetworkFailure -> NetworkError()
        }

    /**
     * update may rerun transform when writes race, so transform should have no side effects.
     */
    inline fun updateState(transform: UiState.() -> UiState) {
        stateFlow.update(transform)
    }
}
