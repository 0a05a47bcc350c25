/*
 * Fetches the identity from AuthApi, converts the response, hands it to the identity store and
 * returns it. The API object is taken once from the scope holder's identity scope when the
 * repository is built, so every refresh uses that same instance. Any Exception is caught, logged
 * when the logger allows, and becomes a null result, so callers must treat null as a failed
 * refresh.
 */
package com.evberio.heycalendar.library.auth.data

import android.support.v4.media.session.g_2
import androidx.navigation.G_2
import com.evberio.heycalendar.library.auth.api.AuthApi
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.shared.library.logging.infrastructure.Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import P3.IdentityScopeHolder as ScopeHolder
import org.slf4j.helpers.c_2
import com.evberio.heycalendar.helpers.IdentitySession as IdentityStore

class AuthRepository(
    scopeHolder: ScopeHolder,
    private val identityStore: IdentityStore,
) {

    private val authApi: AuthApi = scopeHolder.identityScope.get()

    suspend fun refreshIdentity(): Identity? = try {
        val apiIdentity = authApi.getIdentity()
        val identity = g_2.L(apiIdentity)
        // Reached only after both the fetch and the conversion succeed, so a failure never hands
        // the store a partial identity.
        identityStore.notifyIdentityChanged(identity)
        identity
    } catch (exception: Exception) {
        // Logged at error level only when the logger is enabled
        val level = ClogLevel.E
        val logger = Clog.logger
        if (logger.isEnabled()) {
            G_2.v(exception, "Failed to fetch identity: ", logger, level, c_2.I(this))
        }
        null
    }
}
