/*
 * Holds the start repository and session info, plus two new O instances stored as loading and
 * error. Koin is resolved through a static call.
 */
package com.evberio.heycalendar.feature.start;

import androidx.lifecycle.O;
import androidx.lifecycle.j0_2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.session.SessionInfo;

public final class StartViewModel extends j0_2 implements KoinComponent {
    public final StartClearRepository repository;
    public final SessionInfo params;
    public final O loading;
    public final O error;

    public StartViewModel(StartClearRepository startClearRepository, SessionInfo sessionInfo) {
        this.repository = startClearRepository;
        this.params = sessionInfo;
        this.loading = new O();
        this.error = new O();
    }

    /**
     * Returns whatever org.slf4j.helpers.c_2.t() yields on each call, and nothing is cached in
     * this class.
     */
    @Override
    public final Koin getKoin() {
        return org.slf4j.helpers.c_2.t();
    }
}
