/*
 * Holds one contact record decoded from JSON, with each snake_case wire name declared for both
 * kotlinx.serialization and Moshi.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except updatedAt is non-null, so a null or missing avatar_url or initials fails
 * decoding instead of taking a default, and updatedAt stays a raw string rather than a parsed
 * time.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ApiContact(

    @SerialName("id") @Json(name = "id") val id: Long,
    @SerialName("name") @Json(name = "name") val name: String,
    @SerialName("email_address") @Json(name = "email_address") val emailAddress: String,
    @SerialName("avatar_url") @Json(name = "avatar_url") val avatarUrl: String,
    @SerialName("initials") @Json(name = "initials") val initials: String,
    @SerialName("avatar_background_color") @Json(name = "avatar_background_color") val avatarBackgroundColor: String,
    @SerialName("contactable_type") @Json(name = "contactable_type") val contactableType: String,
    @SerialName("updated_at") @Json(name = "updated_at") val updatedAt: String?
)
