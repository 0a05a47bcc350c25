/*
 * Login credentials, an email address and an optional password, mapped to snake_case keys for the
 * generated Moshi adapter.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCredentials(
        @param:Json(name = "email_address")
        val emailAddress: String,
        @param:Json(name = "password")
        val password: String? = null,
)
