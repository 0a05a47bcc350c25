package com.evberio.heycalendar.feature.identityswitcher.data

import auth.identity.IdentityUpdate
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.models.auth.Identity
import app.identity2.IdentitySwitcherState

/**
 * Reads the session's identities and current identity; the repository's context must be an
 * IdentitySession, otherwise the cast throws ClassCastException.
 */
internal fun IdentitySwitcherRepository.identitiesFlowState(update: IdentityUpdate): IdentitySwitcherState {
    val session = context as IdentitySession
    val availableIdentities = session.authHelper.identities()
    val currentIdentity = session.getAuthPrefs().currentIdentity()
    // Throws ClassCastException unless identities() returns an ArrayList.
    return IdentitySwitcherState(
        availableIdentities = availableIdentities as ArrayList<Identity>,
        currentIdentity = currentIdentity,
    )
}
