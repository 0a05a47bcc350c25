/*
 * Holds an identity as returned by the API: an id, name and avatar, an optional primary contact,
 * its users and accounts, and optional icon and time settings. The same wire names are declared
 * for both kotlinx.serialization and Moshi, and ApiIdentityJsonAdapter reads and writes the class
 * under those names.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
@Serializable
@JsonClass(generateAdapter = true)
data class ApiIdentity(
    @SerialName("id") @Json(name = "id") val id: Long,
    @SerialName("name") @Json(name = "name") val name: String,
    @SerialName("avatar_url") @Json(name = "avatar_url") val avatarUrl: String,
    @SerialName("primary_contact") @Json(name = "primary_contact") val primaryContact: ApiContact?,
    @SerialName("all_users")
    @Json(name = "all_users")
    val users: List<ApiUser> = emptyList(),
    @SerialName("accounts")
    @Json(name = "accounts")
    val accounts: List<ApiAccount>,
    @SerialName("icon_url") @Json(name = "icon_url") val iconUrl: String?,
    @SerialName("first_week_day") @Json(name = "first_week_day") val firstWeekDay: Int?,
    @SerialName("time_format") @Json(name = "time_format") val timeFormat: ApiTimeFormat?,
    @SerialName("time_zone") @Json(name = "time_zone") val timeZone: String?,
    @SerialName("time_zone_name") @Json(name = "time_zone_name") val timeZoneName: String?,
    @SerialName("time_zone_offset") @Json(name = "time_zone_offset") val timeZoneOffset: Int?,
    @SerialName("auto_time_zone") @Json(name = "auto_time_zone") val autoTimeZone: Boolean?
)
