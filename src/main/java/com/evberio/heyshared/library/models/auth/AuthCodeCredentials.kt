/*
 * Request body for an OAuth authorization-code token exchange that carries a PKCE code verifier,
 * annotated for kotlinx.serialization and Moshi with matching snake_case names.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * grantType is the only field with a default, which the generated Moshi adapter handles through a
 * bitmask.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class AuthCodeCredentials(
    @SerialName("grant_type")
    @Json(name = "grant_type")
    val grantType: String = "authorization_code",
    @SerialName("client_id")
    @Json(name = "client_id")
    val clientId: String,
    @SerialName("redirect_uri")
    @Json(name = "redirect_uri")
    val redirectUri: String,
    @SerialName("state")
    @Json(name = "state")
    val state: String,
    @SerialName("code_verifier")
    @Json(name = "code_verifier")
    val codeVerifier: String,
    @SerialName("code")
    @Json(name = "code")
    val code: String,
    @SerialName("install_id")
    @Json(name = "install_id")
    val installId: String?
){
    companion object
}
