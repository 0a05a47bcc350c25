package com.evberio.heycalendar.feature.start

import com.evberio.heycalendar.feature.heymenu.data.HeyMenuPrefs
import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.library.auth.helpers.CookieHelper
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import auth.identity.AnalyticsTracker
import okhttp3.Cache
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import P3.IdentityScopeHolder

/**
 * Repository holding the dependencies used to clear identity data and preferences.
 */
class StartClearRepository : KoinComponent {
    /**
     * Every dependency is a lazy Koin delegate, resolved from the container on first access rather
     * than at construction.
     */
    private val cache: Cache by getKoin().inject()
    private val preferenceStore: PersistentPrefs by getKoin().inject()
    private val userPreferences: IdentityPrefsImpl by getKoin().inject()
    private val menuPreferences: HeyMenuPrefs by getKoin().inject()
    private val loginApi: LoginApi by getKoin().inject()
    private val identityRepository: IdentityScopeHolder by getKoin().inject()
    private val calendarPreferences: DevicePrefs by inject()
    /**
     * Only identityScopes and analyticsTracker are public because StartClearFragment reads them
     * directly to choose the next route.
     */
    val identityScopes: IdentityScopes by inject()
    private val cookieHelper: CookieHelper by inject()
    val analyticsTracker: AnalyticsTracker by inject()
}
