package com.evberio.heycalendar.feature.priverio.presentation

import priverio.ui.SyncState
import state.BaseStateViewModel
import sync.SyncFailure as Failure
import app.error.Network as NetworkError
import app.error.Sync as SyncError
import app.error.UiError
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.SyncException
import com.evberio.heycalendar.library.sync.data.SyncFailureReason

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.J_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SyncStatusViewModel(
    val syncService: SyncManager,
) : BaseStateViewModel<SyncState>(SyncState(false, null)) {

    init {
        viewModelScope.launch(J_2.a) {
            // Repeated equal values are dropped, so the state only changes when syncing flips.
            syncService.syncFlow.distinctUntilChanged().collect { syncing ->
                updateState {
                    copy(syncing = syncing)
                }
            }
        }
    }

    /**
     * Only the Server and Network reasons of a SyncException get their own error. Anything else
     * uses the base mapping.
     */
    override fun toUiError(failure: Failure): UiError = when ((failure.throwable as? SyncException)?.reason) {
        SyncFailureReason.Server -> SyncError()
        SyncFailureReason.Network -> NetworkError()
        else -> super.toUiError(failure)
    }
}
