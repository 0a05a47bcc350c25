package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o7.f_2

/**
 * Every field except updated_at is required and non-null. updated_at stays a raw String and is not
 * parsed into a date.
 */
@f_2
@JsonClass(generateAdapter = true)
data class ApiContact(

    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "email_address") val emailAddress: String,
    @Json(name = "avatar_url") val avatarUrl: String,
    @Json(name = "initials") val initials: String,
    @Json(name = "avatar_background_color") val avatarBackgroundColor: String,
    @Json(name = "contactable_type") val contactableType: String,
    @Json(name = "updated_at") val updatedAt: String?
)
