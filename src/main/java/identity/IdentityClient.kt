package identity

import app.network.interceptors.AuthInterceptor
import app.network.interceptors.NoContentInterceptor
import app.useragent.UserAgentBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

/**
 * Builds the HTTP clients of one identity scope, all on the app's shared OkHttpClient: this
 * identity's response cache, 204 answers turned into 200, and either the identity's credentials
 * (authenticated) or just the app's user agent. Request and response headers are logged when the
 * dev tools setting asks for it.
 */
class IdentityClient(
    private val scope: Scope,
    private val okHttpClient: OkHttpClient,
    private val cache: Cache,
    private val userAgentBuilder: UserAgentBuilder,
    private val noContentInterceptor: NoContentInterceptor,
    private val logHttpHeaders: Boolean,
) {

    fun buildClient(authenticated: Boolean): OkHttpClient {
        val builder = okHttpClient.newBuilder()
            .cache(cache)
            .addInterceptor(noContentInterceptor)
        if (authenticated) {
            // Adds the bearer token, user agent and JSON accept headers, and refreshes the token
            // on a 401.
            builder.addInterceptor(scope.get<AuthInterceptor>())
        } else {
            val userAgent = userAgentBuilder.userAgent()
            builder.addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Accept", "application/json")
                        .build()
                )
            }
        }
        if (logHttpHeaders) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS })
        }
        return builder.build()
    }

    /** [buildClient], as the API definitions ask for it. */
    fun createClient(authenticated: Boolean): OkHttpClient = buildClient(authenticated)

    /** [buildClient], as the todo API definition asks for it. */
    fun create(authenticated: Boolean): OkHttpClient = buildClient(authenticated)
}
