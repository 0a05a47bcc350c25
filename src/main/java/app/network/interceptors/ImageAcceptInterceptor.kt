/*
 * Replaces the Accept header on every request with a list that prefers SVG and WebP images and
 * falls back to any image type, then passes the request on.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ImageAcceptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("Accept", "image/svg+xml,image/webp,image/*")
            .build()

        return chain.proceed(request)
    }
}
