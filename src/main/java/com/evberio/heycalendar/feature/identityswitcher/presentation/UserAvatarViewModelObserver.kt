package com.evberio.heycalendar.feature.identityswitcher.presentation

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserAvatarViewModel.observeAvatar() {
    // Suspends while collecting; a newer state cancels any unfinished avatar update.
    repository.identitiesFlow.collectLatest { state -> updateAvatar(state) }
}
