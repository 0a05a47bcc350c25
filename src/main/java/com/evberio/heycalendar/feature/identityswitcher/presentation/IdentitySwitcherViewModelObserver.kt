/*
 * Feeds every state from the repository's identities flow into updateFromIdentities. The wrapper
 * class is the block the view model launches when built.
 */
package com.evberio.heycalendar.feature.identityswitcher.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun IdentitySwitcherViewModel.observeIdentities() {
    // collectLatest cancels an unfinished update when a newer state arrives.
    repository.identities.collectLatest { state -> updateFromIdentities(state) }
}

/**
 * The block IdentitySwitcherViewModel starts when it is built.
 */
class `IdentitySwitcherViewModel$1`(
    private val viewModel: IdentitySwitcherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeIdentities()
}
