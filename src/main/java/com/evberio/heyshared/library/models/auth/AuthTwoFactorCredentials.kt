/*
 * Holds a client ID, a grant type that defaults to "two_factor_authentication_challenge", a
 * scheme, an sgid, a code and an optional install ID, with identical snake_case names for Moshi
 * and kotlinx.serialization.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AuthTwoFactorCredentials(
    @SerialName("client_id")
    @Json(name = "client_id")
    val clientId: String,
    @SerialName("grant_type")
    @Json(name = "grant_type")
    val grantType: String = "two_factor_authentication_challenge",
    @SerialName("scheme")
    @Json(name = "scheme")
    val scheme: String,
    @SerialName("sgid")
    @Json(name = "sgid")
    val sgid: String,
    @SerialName("code")
    @Json(name = "code")
    val code: String,
    @SerialName("install_id")
    @Json(name = "install_id")
    val installId: String?
)
