package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o7.f_2

/**
 * Both tokens are required; parsing fails if either is missing or null.
 */
@f_2
@JsonClass(generateAdapter = true)
data class ApiAuthResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String
)
