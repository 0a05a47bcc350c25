/*
 * Base for view models that keep a single UI state in a MutableStateFlow. The state is exposed
 * read-only as state, and subclasses change it only through updateState. Sync failures are mapped
 * to UI errors through an overridable hook.
 */
package state

import androidx.lifecycle.j0_2
import app.error.Generic as GenericError
import app.error.Network as NetworkError
import app.error.UiError
import app.error.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import sync.SyncFailedStatus
import sync.SyncFailure
import sync.SyncNetworkErrorStatus as SyncNetworkFailure

abstract class BaseStateViewModel<S : UiState>(initialState: S) : j0_2() {
    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)
    val state: StateFlow<S> = stateFlow.asStateFlow()

    /**
     * Extension form lets subclasses write failure.mapFailure(). It delegates to toUiError, so
     * overrides apply.
     */
    fun SyncFailure.mapFailure(): UiError = toUiError(this)

    /**
     * The when needs no else because SyncFailure is sealed. A new subtype would make this fail to
     * compile until it is mapped here.
     */
    open fun toUiError(failure: SyncFailure): UiError =
        when (failure) {
            is SyncFailedStatus -> GenericError()
            is SyncNetworkFailure -> NetworkError()
        }

    /**
     * update reapplies transform if another writer changed the state in between, so transform may
     * run more than once and should have no side effects.
     */
    inline fun updateState(transform: S.() -> S) {
        stateFlow.update(transform)
    }
}
