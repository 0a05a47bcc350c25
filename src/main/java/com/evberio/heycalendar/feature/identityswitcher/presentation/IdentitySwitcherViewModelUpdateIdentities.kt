package com.evberio.heycalendar.feature.identityswitcher.presentation

import com.evberio.heycalendar.feature.backgroundimages.presentation.SwitchingLambda
import app.identity2.IdentitySwitcherState

/**
 * Applies an incoming identities snapshot to this view model's state.
 */
internal suspend fun IdentitySwitcherViewModel.updateFromIdentities(state: IdentitySwitcherState) {
    updateState(SwitchingLambda(6, state, this))
}
