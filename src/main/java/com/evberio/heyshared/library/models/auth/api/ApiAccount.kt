/*
 * Holds one account record read from JSON, with each wire name declared for both
 * kotlinx.serialization and Moshi so that either decoder uses the same keys.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only domain and status may be null, so the other four keys must be present with non-null values.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ApiAccount(

    @SerialName("id") @Json(name = "id") val id: Long,
    @SerialName("name") @Json(name = "name") val name: String,
    @SerialName("purpose") @Json(name = "purpose") val purpose: String,
    @SerialName("domain") @Json(name = "domain") val domain: String?,
    @SerialName("status") @Json(name = "status") val status: String?,
    @SerialName("trial") @Json(name = "trial") val trial: Boolean
)
