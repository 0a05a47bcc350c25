package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import serialization.KeepAnnotation

/**
 * Absent all_users becomes an empty list. A list-typed field does not imply a default: absent
 * accounts fails parsing.
 */
@KeepAnnotation
@JsonClass(generateAdapter = true)
data class ApiIdentity(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "primary_contact") val primaryContact: ApiContact?,
    @Json(name = "all_users")
    val users: List<ApiUser> = emptyList(),
    @Json(name = "accounts")
    val accounts: List<ApiAccount>,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "first_week_day") val firstWeekDay: Int?,
    @Json(name = "time_format") val timeFormat: ApiTimeFormat?,
    @Json(name = "time_zone") val timeZone: String?,
    @Json(name = "time_zone_name") val timeZoneName: String?,
    @Json(name = "time_zone_offset") val timeZoneOffset: Int?,
    @Json(name = "auto_time_zone") val autoTimeZone: Boolean?
)
