package com.evberio.heycalendar.feature.start

import com.evberio.heycalendar.AppComponents
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuPrefs
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StartClearRepository : KoinComponent {
    /**
     * These six resolve from the app scope, the four below from the default Koin context; all are
     * lazy and resolve on first use.
     */
    private val identityRepository: IdentityRepository by AppComponents.appScope().inject()
    private val preferenceStore: IdentityPrefsImpl by AppComponents.appScope().inject()
    private val userPreferences: DevicePrefs by AppComponents.appScope().inject()
    private val menuPreferences: HeyMenuPrefs by AppComponents.appScope().inject()
    private val calendarPreferences: CalendarViewPrefs by AppComponents.appScope().inject()
    private val syncPreferences: SyncPrefs by AppComponents.appScope().inject()
    private val authPreferences: PersistentPrefs by inject()
    private val authSessionHolder: IdentityScopes by inject()
    private val featureFlags: IdentityFlags by inject()
    private val analyticsTracker: IdentitySession by inject()

    /**
     * Removes the current id only while another remains, so the last id is kept. E.g. ids [a, b]
     * with a current leaves [b]; [a] stays as is.
     */
    suspend fun clearIdentityData() {
        // Clear identity session data
        analyticsTracker.notifyIdentityChanged(null)

        // Read the current identity scope
        val currentId = authPreferences.currentIdentityScopeId.first()

        // Drop the current identity while other identities remain
        if (authSessionHolder.ids.size > 1) {
            // If currentId is not among ids, the same ids are written back unchanged.
            val scopesWithoutCurrentId = authSessionHolder.ids
                .minus(currentId)

            authSessionHolder.idsPreference.set(scopesWithoutCurrentId)
        }
    }

    suspend fun clearPreferences() {
        // Clear identity preferences
        preferenceStore.clear()

        // Clear other preferences
        listOf(
            userPreferences,
            menuPreferences,
        ).forEach { it.reset() }
    }
}
