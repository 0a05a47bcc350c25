/*
 * Builds an identity switcher snapshot from the session and emits it to a flow collector. The
 * wrapper class hands that to the identities flow's onStart. This way each new collector gets the
 * current identities and the selected one before any update arrives.
 */
package com.evberio.heycalendar.feature.identityswitcher.data

import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.models.auth.Identity
import app.identity2.IdentitySwitcherState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun IdentitySwitcherRepository.emitIdentitiesState(collector: FlowCollector<IdentitySwitcherState>) {
    // Requires context to be an IdentitySession; otherwise the cast throws ClassCastException.
    val session = context as IdentitySession
    val availableIdentities = session.authHelper.identities
    val currentIdentity = session.authPrefs.identity
    // emit suspends until the downstream collector has taken the snapshot.
    collector.emit(
        IdentitySwitcherState(
            identities = availableIdentities as ArrayList<Identity>,
            currentIdentity = currentIdentity,
        ),
    )
}

/**
 * The onStart block of [IdentitySwitcherRepository.identities]: the current state first, before any
 * identity change.
 */
class `IdentitySwitcherRepository$identitiesFlow$2`(
    private val repository: IdentitySwitcherRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<IdentitySwitcherState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IdentitySwitcherState>) = repository.emitIdentitiesState(collector)
}
