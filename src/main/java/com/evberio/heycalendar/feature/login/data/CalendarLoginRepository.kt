/*
 * Gives login code access to persisted preferences and to the Koin scope of the current identity.
 * Each preference read and the scope-id update wraps a flow or suspend call in runBlocking. The
 * calling thread waits until the first value arrives or the write finishes. The identity scope and
 * the APIs resolved from it are looked up again on every access.
 */
package com.evberio.heycalendar.feature.login.data

import auth.identity.AnalyticsTracker
import android.support.v4.media.session.g_2
import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.library.auth.api.AuthApi
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CalendarLoginRepository(
    val prefs: PersistentPrefs,
    @JvmField val session: AnalyticsTracker,
) {
    suspend fun apiGetIdentity() = g_2.L(currentIdentityScope.get<AuthApi>().getIdentity())

    /**
     * Every call blocks until the preference flow emits once.
     */
    fun currentIdentityScopeId() = runBlocking {  prefs.currentIdentityScopeId.first() }
    fun installId() = runBlocking { prefs.installId.first() }
    fun openLinksInBrowser() = runBlocking {  prefs.openLinksInBrowser.first() }

    fun updateCurrentIdentityScopeId(scopeId: Int) {
        runBlocking { prefs.updateCurrentIdentityScopeId(scopeId) }
    }

    // Koin scope of the identity currently in use
    val currentIdentityScope: Scope
        get() = GlobalContext.get().get(named("currentIdentity"))

    /**
     * This is resolved from whichever identity scope is current at the moment of the call.
     */
    val unauthenticatedLoginApi: LoginApi
        get() = currentIdentityScope.get(named("unauthenticatedApi"))
}
