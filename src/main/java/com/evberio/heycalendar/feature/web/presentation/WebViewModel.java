/*
 * Holds the sync manager and auth repository. refreshIdentity first runs
 * SyncManager.syncCurrentIdentity, then passes a new WebViewModel$refreshIdentity$1 built on this
 * model to B.w.
 */
package com.evberio.heycalendar.feature.web.presentation;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.n_2;

import com.evberio.heycalendar.library.auth.data.AuthRepository;
import com.evberio.heycalendar.library.sync.SyncManager;

import kotlinx.coroutines.B;

public final class WebViewModel extends j0_2 {
    public final SyncManager syncManager;
    public final AuthRepository authRepository;

    public WebViewModel(SyncManager syncManager, AuthRepository authRepository) {
        this.syncManager = syncManager;
        this.authRepository = authRepository;
    }

    public final void refreshIdentity() {
        // The identity sync is started before the second step is handed to B.w, so it does not
        // wait on that step.
        SyncManager.syncCurrentIdentity(syncManager);
        B.w(n_2.n(this), null, null, new WebViewModel$refreshIdentity$1(this, null), 3);
    }
}
