/*
 * Passes a logout to the view model's repository, and the block class wraps that call so a
 * coroutine can run it.
 */
package com.evberio.heycalendar.feature.login.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LogoutViewModel.logoutOnce() {
    // Results arrive only as repository events, never as a return value.
    repository.logout()
}

/**
 * The block [LogoutViewModel.logout] starts.
 */
class `LogoutViewModel$logout$1`(
    private val viewModel: LogoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutOnce()
}
