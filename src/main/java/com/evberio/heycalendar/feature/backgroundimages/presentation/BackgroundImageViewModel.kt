/*
 * Watches the repository's sync status for as long as the view model lives and passes each change
 * on to the collector. Idle statuses are held back for five seconds first, and repeated equal
 * statuses are dropped before that delay.
 */
package com.evberio.heycalendar.feature.backgroundimages.presentation

import androidx.lifecycle.viewModelScope
import backgroundimages.LoadState
import com.evberio.heycalendar.feature.backgroundimages.data.BackgroundImageRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import state.BaseStateViewModel
import sync.SyncIdleStatus
import sync.SyncStatus

class BackgroundImageViewModel(val repository: BackgroundImageRepository) :
    BaseStateViewModel<LoadState>(LoadState(false, null)) {

    init {
        viewModelScope.launch {
            repository.syncStatus
                .distinctUntilChanged()
                .transformLatest(delaySuccessData(5000))
                .collect(androidx.compose.foundation.text.input.internal.a_2(this@BackgroundImageViewModel, 6))
        }
    }
}

// Holds idle statuses back for [millis] before emitting them
fun delaySuccessData(millis: Long): suspend FlowCollector<SyncStatus<*>>.(SyncStatus<*>) -> Unit = { status ->
    if (status is SyncIdleStatus) {
        delay(millis)
    }
    emit(status)
}
