package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o7.f_2

/**
 * Holds only access_token; any other key in the response is ignored.
 */
@f_2
@JsonClass(generateAdapter = true)
data class ApiAuthRefreshResponse(
    @Json(name = "access_token") val accessToken: String
)
