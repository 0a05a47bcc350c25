/*
 * Request body for a refresh-token grant, named identically for kotlinx.serialization and Moshi;
 * grantType defaults to "refresh_token".
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * installId has no default, so Kotlin callers must pass it, even as null. The Moshi adapter passes
 * null when the key is absent.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class AuthRefreshTokenCredentials(
        @SerialName("client_id")
        @param:Json(name = "client_id")
        val clientId: String,
        @SerialName("refresh_token")
        @param:Json(name = "refresh_token")
        val refreshToken: String,
        @SerialName("grant_type")
        @param:Json(name = "grant_type")
        val grantType: String = "refresh_token",
        @SerialName("install_id")
        @param:Json(name = "install_id")
        val installId: String?,
) {
    companion object
}
