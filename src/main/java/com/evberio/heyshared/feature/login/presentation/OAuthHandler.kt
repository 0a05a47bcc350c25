package com.evberio.heyshared.feature.login.presentation

import android.content.Intent
import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse

/**
 * The browser (OAuth PKCE) part of a sign-in: the two-factor challenge the password step got back,
 * the authorization URL built from it, and the verifier and state the code coming back to
 * StartActivity is checked and exchanged with. One instance lives for the app (a Koin single).
 */
interface OAuthHandler {
    var twoFactorResponse: AuthTwoFactorResponse?

    /** The code verifier of the last URL built by [buildAuthorizationUrl], until the sign-in ends. */
    var codeVerifier: String?

    /** The state of the last URL built by [buildAuthorizationUrl], until the sign-in ends. */
    var state: String?

    /** Whether the login screen was opened to add another identity. */
    fun isAddIdentity(intent: Intent?): Boolean

    /** The two-factor page that leads to the authorization page for [twoFactorResponse]. */
    fun buildAuthorizationUrl(): String

    /** Whether [url], handed to StartActivity, is the authorization code coming back from the browser. */
    fun shouldOpenTwoFactor(url: String): Boolean

    companion object {
        operator fun invoke(): OAuthHandler = OAuthHandlerImpl()
    }
}
