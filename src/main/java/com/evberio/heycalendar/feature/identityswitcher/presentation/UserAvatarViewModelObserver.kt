/*
 * Feeds every state from the repository's identities flow into updateAvatar. The wrapper class is
 * the block the view model launches when built.
 */
package com.evberio.heycalendar.feature.identityswitcher.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserAvatarViewModel.observeAvatar() {
    // collectLatest drops an in-progress avatar update once a newer state arrives.
    repository.identities.collectLatest { state -> updateAvatar(state) }
}

/**
 * The block UserAvatarViewModel starts when it is built.
 */
class `UserAvatarViewModel$1`(
    private val viewModel: UserAvatarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeAvatar()
}
