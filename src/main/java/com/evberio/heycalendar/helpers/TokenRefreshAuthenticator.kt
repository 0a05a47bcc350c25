package com.evberio.heycalendar.helpers

import app.session.SessionInfo
import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.AuthRefreshTokenCredentials
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import java.io.IOException
import okhttp3.Response
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.slf4j.helpers.c_2

/**
 * What an identity's authenticated HTTP client does with a 401: it trades the identity's stored
 * refresh token for a new access token (POST oauth/tokens.json, refresh_token grant), stores it and
 * has the request made again. Without a refresh token, or when the server turns the refresh down,
 * the 401 goes back to the caller. One refresh runs at a time per identity scope.
 */
class TokenRefreshAuthenticator(private val scope: Scope) {

    @Synchronized
    fun handleUnauthorized(response: Response, retry: () -> Any?) {
        if (response.code != 401) return
        val prefs = scope.get<IdentityPrefsImpl>()
        val authentication = prefs.authentication
        val refreshToken = authentication.refreshToken ?: return

        // A request sent with an older token than the stored one (another request refreshed it
        // meanwhile) only needs to be made again.
        val sentToken = response.request.header("Authorization")?.removePrefix("Bearer ")
        if (authentication.accessToken != null && sentToken != authentication.accessToken) {
            retry()
            return
        }

        val sessionInfo = scope.get<SessionInfo>()
        val credentials = AuthRefreshTokenCredentials(
            clientId = sessionInfo.describe(),
            refreshToken = refreshToken,
            installId = sessionInfo.tag,
        )
        val refreshed = try {
            scope.get<LoginApi>(named("unauthenticatedApi")).postRefreshToken(credentials).execute()
        } catch (e: IOException) {
            val logger = LogHub.logger
            if (logger.isEnabled()) {
                logger.log(ClogLevel.E, c_2.I(this), c_2.h(e))
            }
            return
        }
        val body = refreshed.body() ?: return
        prefs.setAuthentication(authentication.copy(accessToken = body.accessToken))
        retry()
    }
}
