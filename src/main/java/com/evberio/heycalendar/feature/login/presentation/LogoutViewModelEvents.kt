package com.evberio.heycalendar.feature.login.presentation

import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.update

import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus

internal suspend fun LogoutViewModel.collectEvents() {
    // Idle and running clear the error, and failure stores the throwable's message. Any other
    // status only turns loading off and keeps the previous error.
    i_2.k(repository.events).collect { event ->
        _state.update { curr ->
            when (event) {
                is SyncIdleStatus<*> -> curr.copy(
                    loading = false,
                    error = null
                )

                is SyncRunningStatus -> curr.copy(
                    loading = true,
                    error = null
                )

                is SyncFailedStatus -> curr.copy(
                    loading = false,
                    error = event.throwable.message
                )

                else -> curr.copy(loading = false)
            }
        }
    }
}
