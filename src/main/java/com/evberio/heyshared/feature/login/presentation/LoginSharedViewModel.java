/*
 * Holds login state shared across the login screens, built from a repository, an analytics tracker
 * and identity scopes. The tracker is cast to IdentitySession, and its auth and account events
 * become errorState and loadingState. Any tracker passed in must therefore be an IdentitySession.
 * The getters expose the stored collaborators, and passwordResetConfirmed is a separate LiveData
 * created with the object.
 */
package com.evberio.heyshared.feature.login.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository;
import com.evberio.heycalendar.helpers.IdentitySession;
import com.evberio.heyshared.library.auth.helpers.IdentityScopes;

import auth.identity.AnalyticsTracker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LoginSharedViewModel extends ViewModel implements KoinComponent {
    public final IdentityScopes authHelper;
    public final MutableLiveData errorState;
    /**
     * Filled from the session's account events, and returned again by getLoginCompleted.
     */
    public final MutableLiveData loadingState;
    /**
     * A true event tells the password screen that a reset was requested, so it clears its form
     * and confirms it.
     */
    public final MutableLiveData passwordResetConfirmed = new MutableLiveData();
    public final CalendarLoginRepository repository;
    public final AnalyticsTracker sessionProvider;

    public LoginSharedViewModel(CalendarLoginRepository calendarLoginRepository, AnalyticsTracker analyticsTracker, IdentityScopes identityScopes) {
        this.repository = calendarLoginRepository;
        this.sessionProvider = analyticsTracker;
        this.authHelper = identityScopes;
        // These casts throw ClassCastException during construction if the tracker is not an
        // IdentitySession.
        this.errorState = ((IdentitySession) analyticsTracker).getAuthEvents();
        this.loadingState = ((IdentitySession) analyticsTracker).getAccountEvents();
    }

    public final IdentityScopes getIdentityScopes() {
        return this.authHelper;
    }

    public final IdentitySession getSession() {
        // Repeats the constructor's cast on every call, so it succeeds only for the same tracker
        // type.
        return (IdentitySession) this.sessionProvider;
    }

    public final CalendarLoginRepository getPreferences() {
        return this.repository;
    }

    /**
     * The signed-in events the activity finishes on.
     */
    public final MutableLiveData getLoginCompleted() {
        return this.loadingState;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return org.slf4j.helpers.c_2.t();
    }
}
