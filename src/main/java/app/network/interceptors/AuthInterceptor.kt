/*
 * Adds a bearer token, the user agent and a JSON Accept header to every request. A refresh handler
 * then inspects the response and may, through a deferred callback, replace it with a repeat of the
 * request.
 */
package app.network.interceptors

import coil.compose.i_2
import com.evberio.heycalendar.helpers.TokenRefreshAuthenticator
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    val responseHandler: TokenRefreshAuthenticator,
    val userAgentString: String,
    val tokenProvider: i_2,
) : Interceptor {

    /**
     * The token provider is called on every attempt, so a repeated request carries whatever token
     * is current at that moment.
     */
    fun proceedWithAuth(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", "Bearer ${tokenProvider()}")
                .header("User-Agent", userAgentString)
                .header("Accept", "application/json")
                .build()
        )

    override fun intercept(chain: Interceptor.Chain): Response {
        val outcome = kotlin.jvm.internal.Ref.ObjectRef<Response>()
        outcome.element = proceedWithAuth(chain)
        // The handler may run this to close the current response and repeat the request
        val onTokenRefreshed = DeferredAction(outcome, 0, this, chain)
        responseHandler.handleUnauthorized(outcome.element, onTokenRefreshed)
        return outcome.element
    }
}
