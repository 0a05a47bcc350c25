/*
 * Token revocation body: the client id and the token to revoke, under the same snake_case keys for
 * kotlinx.serialization and Moshi.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthRevocation(
        @SerialName("client_id")
        @param:Json(name = "client_id")
        val clientId: String,
        @SerialName("token")
        @param:Json(name = "token")
        val token: String,
) {
    companion object
}
