package com.evberio.heycalendar.feature.identityswitcher.presentation

import app.identity2.IdentitySwitcherState

/**
 * Applies an incoming identities snapshot to the avatar view model's state.
 */
internal suspend fun UserAvatarViewModel.updateAvatar(state: IdentitySwitcherState) {
    updateState(coil.disk.b_2(state, 5))
}
