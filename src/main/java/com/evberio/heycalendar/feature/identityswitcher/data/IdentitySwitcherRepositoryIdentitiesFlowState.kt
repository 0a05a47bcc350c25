/*
 * Turns each IdentityUpdate into a fresh IdentitySwitcherState for the identities flow's mapLatest
 * step. The wrapper class adapts it to a suspend function. The list and the current identity are
 * re-read from the session when each update arrives.
 */
package com.evberio.heycalendar.feature.identityswitcher.data

import auth.identity.IdentityUpdate
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.models.auth.Identity
import app.identity2.IdentitySwitcherState
import kotlin.coroutines.Continuation

internal fun IdentitySwitcherRepository.identitiesFlowState(update: IdentityUpdate): IdentitySwitcherState {
    // Same precondition as the onStart block: context must be an IdentitySession.
    val session = context as IdentitySession
    val availableIdentities = session.authHelper.identities
    val currentIdentity = session.authPrefs.identity
    // The identities list must be an ArrayList at runtime, or the cast throws ClassCastException.
    return IdentitySwitcherState(
        identities = availableIdentities as ArrayList<Identity>,
        currentIdentity = currentIdentity,
    )
}

/**
 * The mapLatest block of [IdentitySwitcherRepository.identities]: the state after [IdentityUpdate].
 */
class `IdentitySwitcherRepository$identitiesFlow$1`(
    private val repository: IdentitySwitcherRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (IdentityUpdate) -> IdentitySwitcherState {
    override suspend fun invoke(update: IdentityUpdate): IdentitySwitcherState = repository.identitiesFlowState(update)
}
