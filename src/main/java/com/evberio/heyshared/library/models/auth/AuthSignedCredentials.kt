package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * A missing grant_type reads as "password". install_id has no default but accepts null.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class AuthSignedCredentials(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "sig")
    val sig: String,
    @Json(name = "grant_type")
    val grantType: String = "password",
    @Json(name = "install_id")
    val installId: String?
)
