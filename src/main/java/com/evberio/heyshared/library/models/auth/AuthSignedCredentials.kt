/*
 * Holds a client ID, a signature, a grant type that defaults to "password" and an optional install
 * ID, under the same snake_case JSON names for both Moshi and kotlinx.serialization.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AuthSignedCredentials(
    @SerialName("client_id")
    @Json(name = "client_id")
    val clientId: String,
    @SerialName("sig")
    @Json(name = "sig")
    val sig: String,
    @SerialName("grant_type")
    @Json(name = "grant_type")
    val grantType: String = "password",
    @SerialName("install_id")
    @Json(name = "install_id")
    val installId: String?
)
