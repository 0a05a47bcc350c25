/*
 * Builds, once per instance, a Flow of IdentitySwitcherState from the session's identity changes.
 * The changes pass through n_2.a, then i_2.u combines them with the identitiesFlow$1 block, and
 * onStart attaches the identitiesFlow$2 block. onStart runs its action at the start of each
 * collection, so every collector triggers it again.
 */
package com.evberio.heycalendar.feature.identityswitcher.data;

import androidx.lifecycle.n_2;

import app.identity2.IdentitySwitcherState;

import auth.identity.AnalyticsTracker;

import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.internal.h_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class IdentitySwitcherRepository implements S7.a_2 {
    public final AnalyticsTracker context;
    public final Flow<IdentitySwitcherState> identities;

    public IdentitySwitcherRepository(AnalyticsTracker context) {
        this.context = context;
        // The constructor argument must be an IdentitySession; any other AnalyticsTracker fails
        // this cast during construction.
        Flow identityChanges = n_2.a(((com.evberio.heycalendar.helpers.IdentitySession) context).getIdentityChanges());
        h_2 identitiesFlow = i_2.u(new IdentitySwitcherRepository$identitiesFlow$1(this, null), identityChanges);
        IdentitySwitcherRepository$identitiesFlow$2 onEach = new IdentitySwitcherRepository$identitiesFlow$2(this, null);
        this.identities = FlowKt.onStart(identitiesFlow, onEach);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.slf4j.helpers.c_2.t();
    }
}
