package com.evberio.heycalendar.feature.login.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

import sync.SyncFailedStatus
import sync.SyncIdleStatus
import sync.SyncRunningStatus

internal suspend fun LogoutViewModel.collectEvents() {
    // Running clears the error, and failure stores it as a UI error. Idle and any other status
    // only turn loading off and keep the previous error.
    i_2.k(repository.events).collect { event ->
        stateFlow.update { curr ->
            when (event) {
                is SyncIdleStatus<*> -> curr.copy(
                    loading = false
                )

                is SyncRunningStatus -> curr.copy(
                    loading = true,
                    error = null
                )

                is SyncFailedStatus -> curr.copy(
                    loading = false,
                    error = toUiError(event)
                )

                else -> curr.copy(loading = false)
            }
        }
    }
}

/**
 * The block LogoutViewModel starts when it is built: it follows the repository's events.
 */
class `LogoutViewModel$1`(
    private val viewModel: LogoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectEvents()
}
