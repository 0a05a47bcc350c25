package com.evberio.heycalendar.feature.identityswitcher.presentation

import kotlinx.coroutines.flow.collectLatest

internal suspend fun IdentitySwitcherViewModel.observeIdentities() {
    // collectLatest cancels an unfinished update once a newer state arrives.
    repository.identitiesFlow.collectLatest { state -> updateFromIdentities(state) }
}
