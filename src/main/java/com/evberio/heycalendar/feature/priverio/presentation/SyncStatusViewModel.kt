package com.evberio.heycalendar.feature.priverio.presentation

import priverio.ui.UiSyncState as SyncState
import state.BaseStateViewModel
import sync.SyncFailure as Failure
import app.error.Network as NetworkError
import app.error.Sync as SyncError
import app.error.UiError
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.SyncException
import com.evberio.heycalendar.library.sync.data.SyncFailureReason

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sync.SyncIdleStatus
import sync.SyncRunningStatus
import sync.SyncStatus

class SyncStatusViewModel(
    val syncService: SyncManager,
) : BaseStateViewModel<SyncState>(SyncState(false, null)) {

    init {
        viewModelScope.launch(Dispatchers.Default) {
            observeSyncStatus()
        }
    }

    /**
     * Running work shows as loading, a failure as its error; a finished sync clears both.
     */
    internal fun updateSyncStatus(status: SyncStatus<*>) {
        updateState {
            when (status) {
                is SyncIdleStatus -> SyncState(false, null)
                is SyncRunningStatus -> SyncState(true, null)
                is Failure -> SyncState(false, status.mapFailure())
            }
        }
    }

    /**
     * Only the generic (server) and network reasons of a SyncException get their own error.
     * Anything else uses the base mapping.
     */
    override fun toUiError(failure: Failure): UiError = when ((failure.throwable as? SyncException)?.reason) {
        SyncFailureReason.GenericError -> SyncError()
        SyncFailureReason.NetworkError -> NetworkError()
        else -> super.toUiError(failure)
    }
}
