package com.evberio.heycalendar.feature.start

import com.evberio.heycalendar.AppComponents
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuPrefs
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.library.auth.helpers.CookieHelper
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import kotlinx.coroutines.flow.first
import okhttp3.Cache
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repository holding the dependencies used to clear identity data and preferences.
 */
class StartClearRepository : KoinComponent {
    /**
     * Every dependency is a lazy Koin delegate, resolved on first access rather than at
     * construction. These five resolve from the scope of the identity being signed out, the four
     * below from the default Koin context.
     */
    private val cache: Cache by AppComponents.currentScope().inject()
    private val preferenceStore: IdentityPrefsImpl by AppComponents.currentScope().inject()
    private val userPreferences: DevicePrefs by AppComponents.currentScope().inject()
    private val menuPreferences: HeyMenuPrefs by AppComponents.currentScope().inject()
    private val authPreferences: PersistentPrefs by inject()
    private val cookieHelper: CookieHelper by inject()

    /**
     * Only identityScopes and analyticsTracker are public because StartClearFragment reads them
     * directly to choose the next route.
     */
    val identityScopes: IdentityScopes by inject()
    val analyticsTracker: IdentitySession by inject()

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
        if (identityScopes.ids.size > 1) {
            // If currentId is not among ids, the same ids are written back unchanged.
            val scopesWithoutCurrentId = identityScopes.ids
                .minus(currentId)

            identityScopes.ids = scopesWithoutCurrentId.filterNotNull()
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

    /**
     * The web views' cookies and the identity's HTTP cache, so nothing of the signed-out identity is
     * shown or sent again.
     */
    fun clearCachedData() {
        cache.evictAll()
        cookieHelper.removeAllCookies {}
    }
}
