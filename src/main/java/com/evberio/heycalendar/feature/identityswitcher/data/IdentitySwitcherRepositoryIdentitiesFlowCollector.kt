package com.evberio.heycalendar.feature.identityswitcher.data

import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.library.models.auth.Identity
import app.identity2.IdentitySwitcherState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads both values before emitting, so each call emits one snapshot taken at call time. The
 * context and list casts throw if their runtime types differ.
 */
internal suspend fun IdentitySwitcherRepository.emitIdentitiesState(collector: FlowCollector<IdentitySwitcherState>) {
    val session = context as IdentitySession
    val availableIdentities = session.authHelper.identities()
    val currentIdentity = session.getAuthPrefs().currentIdentity()
    collector.emit(
        IdentitySwitcherState(
            availableIdentities = availableIdentities as ArrayList<Identity>,
            currentIdentity = currentIdentity,
        ),
    )
}
