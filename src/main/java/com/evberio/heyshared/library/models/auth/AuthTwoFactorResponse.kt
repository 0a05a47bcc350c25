/*
 * Models a JSON object with eight keys mapped from snake_case names to camelCase properties. Every
 * property is a required non-null string except schemes, a string list that falls back to an empty
 * list when its key is absent.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTwoFactorResponse(
    @Json(name = "error")
    val error: String,
    @Json(name = "error_description")
    val errorDescription: String,
    @Json(name = "sgid")
    val sgid: String,
    @Json(name = "default_scheme")
    val defaultScheme: String,
    @Json(name = "default_scheme_human_name")
    val defaultSchemeHumanName: String,
    @Json(name = "recovery_scheme")
    val recoveryScheme: String,
    @Json(name = "schemes")
    val schemes: List<String> = emptyList(),
    @Json(name = "uri")
    val uri: String
)
