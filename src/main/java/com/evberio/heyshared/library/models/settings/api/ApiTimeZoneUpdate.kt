/*
 * Holds the time zone fields sent in a settings update, with snake_case JSON keys mapped for both
 * Moshi and kotlinx.serialization.
 */
package com.evberio.heyshared.library.models.settings.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four properties are non-null and have no defaults, so each key must be present when
 * decoding.
 */
@Serializable @JsonClass(generateAdapter = true)
data class ApiTimeZoneUpdate(
    @Json(name = "time_zone")
    @SerialName("time_zone")
    val timeZone: String,
    @Json(name = "time_zone_name")
    @SerialName("time_zone_name")
    val timeZoneName: String,
    @Json(name = "time_zone_offset")
    @SerialName("time_zone_offset")
    val timeZoneOffset: Int,
    @Json(name = "notify_time_zone_updated")
    @SerialName("notify_time_zone_updated")
    val notifyTimeZoneUpdated: Boolean
)
