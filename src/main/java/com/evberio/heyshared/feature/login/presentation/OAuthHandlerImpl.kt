package com.evberio.heyshared.feature.login.presentation

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.evberio.heyshared.library.models.auth.AuthTwoFactorResponse
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.session.SessionInfo
import urls.BaseUrlProvider

class OAuthHandlerImpl : OAuthHandler, KoinComponent {
    private val pkceHelper by inject<SessionInfo>()
    private val oauthApi by inject<BaseUrlProvider>()

    /**
     * The URL to navigate to, to start the OAuth flow.
     * See also [codeVerifier] and [state].
     */
    val authorizationUrl = MutableLiveData<String>()

    /**
     * This holds an intermediate step in the PKCE OAuth flow: the code verifier of the last
     * URL built by [buildAuthorizationUrl].
     */
    override var codeVerifier: String? = null

    /**
     * This holds an intermediate step in the PKCE OAuth flow: the state of the last
     * URL built by [buildAuthorizationUrl].
     */
    override var state: String? = null

    override var twoFactorResponse: AuthTwoFactorResponse? = null

    /** Whether the login screen was opened to add another identity. */
    override fun isAddIdentity(intent: Intent?): Boolean = intent?.getBooleanExtra("add_identity", false) ?: false

    /** The browser comes back on the redirect URI the authorization URL names. */
    override fun shouldOpenTwoFactor(url: String): Boolean = url.startsWith(pkceHelper.oauthCallbackUrl)

    /**
     * Requires twoFactorResponse to be set first; otherwise checkNotNull throws
     * IllegalStateException. Each call replaces codeVerifier and state, so only the most recently
     * built URL can be matched.
     */
    override fun buildAuthorizationUrl(): String {
        val twoFactor = checkNotNull(twoFactorResponse)
        // The verifier and the state come from separate fresh random seeds, so neither can be
        // derived from the other.
        val newCodeVerifier = SessionInfo.toHexString(SecureRandom().generateSeed(64))
        val newState = SessionInfo.toHexString(SecureRandom().generateSeed(64))
        // S256 code challenge: URL-safe Base64 of the SHA-256 of the verifier, without padding
        val codeChallenge = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(newCodeVerifier.toByteArray(Charsets.UTF_8)),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        // Stored after the challenge is computed, so the verifier kept here is the one whose hash
        // went into this URL.
        codeVerifier = newCodeVerifier
        state = newState

        val redirectUri = "hey://oauth/authorization_code"
        val clientDescription = pkceHelper.describe()
        val url = oauthApi.resolveUrl(
            "/oauth/authorizations/new?grant_type=authorization_code&state=$newState" +
                "&code_challenge_method=S256&code_challenge=$codeChallenge" +
                "&redirect_uri=$redirectUri&client_id=$clientDescription"
        )
        // The whole authorization URL travels as one query value of the two-factor URI. Without
        // encoding, its own & separators would split into the outer query.
        val urlEncodedCallbackUrl = URLEncoder.encode(url, "UTF-8")
        return "${twoFactor.uri}?sgid=${twoFactor.sgid}&redirect_uri=$urlEncodedCallbackUrl"
    }
}
