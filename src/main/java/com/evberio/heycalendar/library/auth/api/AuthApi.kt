/*
 * Retrofit service that fetches the current identity with a GET on identity.json.
 */
package com.evberio.heycalendar.library.auth.api

import com.evberio.heyshared.library.models.auth.api.ApiIdentity
import api.BaseApi as ApiService
import retrofit2.http.GET

interface AuthApi : ApiService {

    @GET("identity.json")
    suspend fun getIdentity(): ApiIdentity
}
