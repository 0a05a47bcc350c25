/*
 * Account record exchanged as JSON, carrying both Moshi and kotlinx.serialization annotations so
 * either library can map it.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Account(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "purpose")
    val purpose: String,
    @Json(name = "domain")
    val domain: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "trial")
    val trial: Boolean,
) {
    /**
     * An empty companion gives companion-extension functions a target.
     */
    companion object
}
