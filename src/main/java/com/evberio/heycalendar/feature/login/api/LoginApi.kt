/*
 * Retrofit declarations for the login endpoints: identity lookup, token issuance from several
 * credential kinds, revocation, refresh and password reset. The paths are relative, so the
 * Retrofit instance that creates this interface supplies the base URL. Four POST calls share
 * oauth/tokens.json and differ only by body type.
 */
package com.evberio.heycalendar.feature.login.api

import com.evberio.heyshared.library.models.auth.AuthCodeCredentials
import com.evberio.heyshared.library.models.auth.AuthRefreshTokenCredentials
import com.evberio.heyshared.library.models.auth.AuthRevocation
import com.evberio.heyshared.library.models.auth.AuthSignedCredentials
import com.evberio.heyshared.library.models.auth.AuthTwoFactorCredentials
import com.evberio.heyshared.library.models.auth.api.ApiAuthRefreshResponse
import com.evberio.heyshared.library.models.auth.api.ApiAuthResponse
import com.evberio.heyshared.library.models.auth.api.ApiIdentity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    @GET("identity.json")
    suspend fun getIdentity(): ApiIdentity

    /**
     * Returning Response instead of the bare body lets callers read status and error bodies,
     * because non-2xx replies do not throw.
     */
    @POST("oauth/tokens.json")
    suspend fun postSignedCredentials(
        @Body credentials: AuthSignedCredentials
    ): Response<ApiAuthResponse>

    @POST("oauth/tokens.json")
    suspend fun postAuthorizationCodeCredentials(
        @Body credentials: AuthCodeCredentials
    ): Response<ApiAuthResponse>

    @POST("oauth/tokens.json")
    suspend fun postTwoFactorCredentials(
        @Body credentials: AuthTwoFactorCredentials
    ): Response<ApiAuthResponse>

    @HTTP(method = "DELETE", path = "oauth/tokens.json", hasBody = true)
    suspend fun deleteAuthentication(
        @Body credentials: AuthRevocation
    )

    /**
     * This is not suspend, so the caller must execute or enqueue the Call itself, which also
     * allows blocking use outside coroutines.
     */
    @POST("oauth/tokens.json")
    fun postRefreshToken(
        @Body credentials: AuthRefreshTokenCredentials
    ):Call<ApiAuthRefreshResponse>

    /**
     * The email address goes in the query string rather than in a body.
     */
    @POST("identity/password_reset.json")
    suspend fun resetPassword(
        @Query("email_address") emailAddress: String
    )
}
