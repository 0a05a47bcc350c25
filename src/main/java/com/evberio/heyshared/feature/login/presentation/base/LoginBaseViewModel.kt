/*
 * Provides a shared base for login screens that runs network calls in viewModelScope through an
 * injected ApiRequestMaker and turns failures into error events and error logs. apiRequest and
 * apiRequestRawResponse let subclasses pass only the callbacks they need; a missing failure
 * callback falls back to handleIoException or handleThrowable. The OAuth sign-in runs in three
 * steps. processOAuthCodeResponse checks the redirect and exchanges the code, handleLoginResponse
 * stores the tokens, and checkWorkAccountSetup fetches the identity and stores it. The last two
 * read and write the session held by loginRepository.
 */
package com.evberio.heyshared.feature.login.presentation.base

import android.net.Uri
import androidx.lifecycle.O
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heyshared.library.models.auth.AuthCodeCredentials
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import com.evberio.heyshared.library.network.helpers.ApiRequestMaker
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import app.session.SessionInfo
import events.ErrorEvent
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.slf4j.helpers.c_2
import retrofit2.Response

abstract class LoginBaseViewModel(
    val loginRepository: CalendarLoginRepository
) : ViewModel(), KoinComponent {

    /**
     * Both services are resolved lazily through Koin, on first use of value.
     */
    internal val apiService: Lazy<SessionInfo> = inject()
    private val authService: Lazy<ApiRequestMaker> = inject()

    /**
     * General failures go to throwableEvents and I/O failures go to ioErrorEvents, so observers
     * can handle network problems on their own.
     */
    val throwableEvents = O<ErrorEvent<Throwable>>()
    val ioErrorEvents = O<ErrorEvent<IOException>>()

    fun handleThrowable(throwable: Throwable) {
        throwableEvents.i(ErrorEvent(throwable))
        val level = ClogLevel.E
        val logHub = LogHub.logHub
        // The event is emitted whether or not logging is enabled. Only the log call is skipped
        // when it is disabled.
        if (logHub.isEnabled()) {
            logHub.log(level, c_2.I(this), c_2.h(throwable))
        }
    }

    fun handleIoException(ioException: IOException) {
        ioErrorEvents.i(ErrorEvent(ioException))
        val level = ClogLevel.E
        val logHub = LogHub.logHub
        if (logHub.isEnabled()) {
            logHub.log(level, c_2.I(this), c_2.h(ioException))
        }
    }

    /**
     * A null result from request never reaches onSuccess, so the caller gets no callback at all in
     * that case. The elvis fallbacks fire only when the callback itself is null. A non-null
     * callback returns Unit, which is non-null, so the default handler then does not run.
     */
    protected fun <T : Any> apiRequest(
        request: suspend () -> T?,
        onBeforeRequest: (suspend () -> Unit)? = null,
        onSuccess: (suspend (T) -> Unit)? = null,
        onNetworkFailure: (suspend (IOException) -> Unit)? = null,
        onError: (suspend (Exception) -> Unit)? = null
    ) {
        viewModelScope.launch {
            authService.value.apiRequest(
                request = request,
                setup = onBeforeRequest ?: {},
                onSuccess = { it?.let { result -> onSuccess?.invoke(result) } },
                onIOException = { ioException ->
                    onNetworkFailure?.invoke(ioException) ?: handleIoException(ioException)
                },
                onException = { throwable ->
                    onError?.invoke(throwable) ?: handleThrowable(throwable)
                }
            )
        }
    }

    /**
     * Unlike apiRequest, this hands the whole Retrofit Response to the callbacks, so callers can
     * inspect headers and status codes. The error callback may receive a response, an exception,
     * or both.
     */
    protected fun <T : Any> apiRequestRawResponse(
        request: suspend () -> Response<T>,
        onBeforeRequest: (suspend () -> Unit)? = null,
        onSuccess: (suspend (Response<T>) -> Unit)? = null,
        onNetworkFailure: (suspend (IOException) -> Unit)? = null,
        onError: (suspend (Response<T>?, Exception?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            authService.value.apiRequestRawResponse(
                request = request,
                setup = onBeforeRequest ?: {},
                onSuccess = { onSuccess?.invoke(it) },
                onIOException = { ioException ->
                    onNetworkFailure?.invoke(ioException) ?: handleIoException(ioException)
                },
                onError = { response, throwable ->

                    // The server may explain the failure in a "Reason" header
                    val reason = response?.raw()?.headers?.get("Reason")

                    val finalThrowable = when {
                        // A Reason header overrides everything else. With no header and no
                        // exception, a 401 response becomes "Response failed: 401". If the
                        // response is also null, the message reads "Response failed: null".
                        reason != null -> Exception(reason)
                        throwable == null -> Exception("Response failed: ${response?.raw()?.code}")
                        else -> throwable
                    }

                    onError?.invoke(response, throwable) ?: handleThrowable(finalThrowable)
                }
            )
        }
    }

    /**
     * The body must be an ApiAuthResponse. A null body throws IllegalStateException, and any other
     * type throws ClassCastException. The tokens (with the session cookies the response sets) are
     * stored in the current identity scope before the identity is fetched with them; the sign-in
     * counts as completed once that identity is stored.
     */
    fun handleLoginResponse(response: Response<*>) {
        val responseBody = response.body()
            ?: throw IllegalStateException("Response body can't be null for a successful authentication")
        val apiAuthResponse = responseBody as ApiAuthResponse
        val authResponse = AuthResponse(apiAuthResponse.accessToken, apiAuthResponse.refreshToken)
            .withCookiesFrom(response)
        // The session must be an IdentitySession, or the cast throws ClassCastException.
        val session = loginRepository.session as IdentitySession
        session.updateAuthResponse(authResponse)
        // checkWorkAccountSetup launches its own coroutine, so this method returns before the
        // identity is fetched. The true event is emitted only after the fetch succeeds.
        checkWorkAccountSetup {
            session.accountEvents.i(ErrorEvent(true))
        }
    }

    /**
     * Because onError is given, the apiRequest default is bypassed. A failed identity fetch clears
     * the stored authentication by replacing it with an empty AuthResponse, and only then reports
     * the error. Failures reported through onIOException still go to handleIoException and leave
     * the stored tokens in place.
     */
    fun checkWorkAccountSetup(onSuccess: () -> Unit) {
        apiRequest(
            request = { loginRepository.apiGetIdentity() },
            onSuccess = { identity ->
                (loginRepository.session as IdentitySession).notifyIdentityChanged(identity)

                onSuccess()
            },
            onError = { error ->
                loginRepository.currentIdentityScope.get<IdentityPrefsImpl>()
                    .setAuthentication(AuthResponse())
                handleThrowable(error)
            }
        )
    }

    fun processOAuthCodeResponse(
        codeVerifier: String?,
        expectedState: String?,
        location: String,
    ) {
        // Every check below throws into the catch block. Failed null checks throw
        // IllegalStateException, and a state mismatch throws RuntimeException.
        viewModelScope.launch {
            try {
                checkNotNull(codeVerifier) { "OAuth Code verifier cannot be null" }
                checkNotNull(expectedState) { "OAuth state cannot be null" }

                // location is the redirect URI. For "...?code=abc&state=xyz" with expectedState
                // "xyz", the code is "abc" and the check passes. If expectedState is "xy0", the
                // check fails.
                with(Uri.parse(location)) {
                    val authorizationCode = checkNotNull(getQueryParameter("code"))
                    val state = checkNotNull(getQueryParameter("state"))

                    if (expectedState != state) {
                        throw RuntimeException("Verifying state in OAuth code response has failed")
                    }

                    val sessionInfo = apiService.value.describe()

                    val credentials = AuthCodeCredentials(
                        clientId = sessionInfo,
                        redirectUri = apiService.value.oauthCallbackUrl,
                        state = expectedState,
                        codeVerifier = codeVerifier,
                        code = authorizationCode,
                        installId = loginRepository.installId(),
                    )

                    // This starts a separate coroutine. Failures in the token exchange go to the
                    // apiRequest defaults, not to the catch below.
                    apiRequest(
                        request = {
                            loginRepository.unauthenticatedLoginApi.postAuthorizationCodeCredentials(
                                credentials
                            )
                        },
                        onSuccess = {
                            handleLoginResponse(it)
                        }
                    )
                }
            } catch (e: Throwable) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(
                        ClogLevel.E,
                        c_2.I(this),
                        c_2.h(e)
                    )
                }
                // The error is logged here and then again inside handleThrowable, which also emits
                // it as a throwable event.
                handleThrowable(e)
            }
        }
    }
}
