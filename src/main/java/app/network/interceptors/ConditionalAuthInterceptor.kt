/*
 * Tests each request's full URL string with the predicate. When the predicate returns true, a
 * bearer header from the token provider replaces any existing Authorization value; other requests
 * go on unchanged.
 */
package app.network.interceptors

import com.evberio.heycalendar.KoinStartupLambda
import com.evberio.heycalendar.IdentityProviderLambda
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that adds Authorization header only for requests matching a given predicate.
 */
class ConditionalAuthInterceptor(
    val urlPredicate: KoinStartupLambda,
    val tokenProvider: IdentityProviderLambda,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val currentUrl = chain.request().url.toString()
        val builder = chain.request().newBuilder()
        if (urlPredicate(currentUrl) as Boolean) {
            builder.header("Authorization", "Bearer ${tokenProvider()}")
        }
        return chain.proceed(builder.build())
    }
}
