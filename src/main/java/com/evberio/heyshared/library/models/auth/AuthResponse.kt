/*
 * Token response holding access and refresh tokens plus cookie strings; withCookiesFrom can
 * replace the cookies with an HTTP response's Set-Cookie headers.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import retrofit2.Response

@Serializable
@JsonClass(generateAdapter = true)
data class AuthResponse(
        @param:Json(name = "access_token")
        val accessToken: String? = null,
        @param:Json(name = "refresh_token")
        val refreshToken: String? = null,
        @param:Json(name = "cookies")
        val cookies: List<String> = emptyList(),
) {
    /**
     * Computed once in the constructor and false for null or empty. It is left out of equals and
     * the JSON adapter because it is not a constructor parameter.
     */
    val hasAccessToken: Boolean = !accessToken.isNullOrEmpty()

    // Takes the cookies from the response's Set-Cookie headers, keeping the current ones when there are none.
    fun withCookiesFrom(response: Response<*>?): AuthResponse {
        // A null response returns this unchanged.
        return response?.let {
            val rawCookies: List<String> = it.headers().values("Set-Cookie")
            val cookies: List<String> = rawCookies.ifEmpty { this.cookies }
            return AuthResponse(accessToken, refreshToken, cookies)
        } ?: this
    }

    companion object
}
