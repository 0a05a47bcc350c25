/*
 * Groups a time zone identifier, display name, integer offset and an automatic-zone flag; since
 * every field has a default, an empty JSON object gives empty strings, zero and false.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class TimeZonePrefs(
    @Json(name = "time_zone") val timeZone: String = "",
    @Json(name = "time_zone_name") val name: String = "",
    @Json(name = "time_zone_offset") val offset: Int = 0,
    @Json(name = "auto_time_zone") val autoTimeZone: Boolean = false
)
