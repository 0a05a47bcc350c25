package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds only access_token; any other key in the response is ignored.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ApiAuthRefreshResponse(
    @SerialName("access_token") @Json(name = "access_token") val accessToken: String
)
