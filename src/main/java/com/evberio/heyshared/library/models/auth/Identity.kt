/*
 * Holds an identity's profile, optional primary contact, users, accounts and display preferences,
 * mapped to snake_case JSON keys. The users list, week start, time format and time zone prefs fall
 * back to empty, Sunday, 12-hour and TimeZonePrefs() when absent.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import java.time.DayOfWeek

@JsonClass(generateAdapter = true)
@Serializable
data class Identity(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "primary_contact") val primaryContact: Contact?,
    @Json(name = "all_users") val users: List<User> = emptyList(),
    @Json(name = "accounts") val accounts: List<Account>,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "first_week_day_prefs") val firstWeekDayPrefs: DayOfWeek = DayOfWeek.SUNDAY,
    @Json(name = "time_format_prefs") val timeFormatPrefs: TimeFormat = TimeFormat.Hours12,
    @Json(name = "time_zone_prefs") val timeZonePrefs: TimeZonePrefs = TimeZonePrefs()
)
