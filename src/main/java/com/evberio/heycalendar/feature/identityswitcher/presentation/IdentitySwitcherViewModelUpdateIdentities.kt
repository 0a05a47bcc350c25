package com.evberio.heycalendar.feature.identityswitcher.presentation

import androidx.transition.s_2
import app.icon.UrlIconRep
import app.identity2.IdentitySwitcherState
import app.identity2.UiIdentity

/**
 * Applies an incoming identities snapshot to this view model's state: each identity with its name
 * and avatar, the current one selected.
 */
internal suspend fun IdentitySwitcherViewModel.updateFromIdentities(state: IdentitySwitcherState) {
    updateState {
        copy(
            identities = state.identities.map {
                UiIdentity(s_2.O(it.name), UrlIconRep(it.avatarUrl), it, it == state.currentIdentity)
            },
            error = null,
            loading = false,
        )
    }
}
