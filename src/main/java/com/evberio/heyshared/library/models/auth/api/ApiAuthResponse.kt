/*
 * Carries an access token and a refresh token, both non-null strings under the same snake_case
 * keys for kotlinx.serialization and Moshi.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiAuthResponse(
    @SerialName("access_token") @Json(name = "access_token") val accessToken: String,
    @SerialName("refresh_token") @Json(name = "refresh_token") val refreshToken: String
)
