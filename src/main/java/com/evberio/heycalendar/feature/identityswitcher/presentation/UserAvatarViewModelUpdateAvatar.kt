package com.evberio.heycalendar.feature.identityswitcher.presentation

import app.icon.UrlIconRep
import app.identity2.IdentitySwitcherState

/**
 * Applies an incoming identities snapshot to the avatar view model's state: the current identity's
 * avatar, or none while no identity is signed in.
 */
internal suspend fun UserAvatarViewModel.updateAvatar(state: IdentitySwitcherState) {
    updateState {
        copy(loading = false, error = null, userAvatar = state.currentIdentity?.let { UrlIconRep(it.avatarUrl) })
    }
}
