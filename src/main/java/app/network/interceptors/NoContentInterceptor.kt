package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rewrites 204 No Content responses to 200 OK; all other responses pass through unchanged.
 */
class NoContentInterceptor : Interceptor {

    /**
     * The reason phrase is not changed, so a rewritten response still carries the 204 message
     * text.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())

        // A 204 No Content is reported as 200 OK, keeping the rest of the response
        if (response.code == 204) {
            return response.newBuilder()
                .code(200)
                .build()
        }

        return response
    }
}
