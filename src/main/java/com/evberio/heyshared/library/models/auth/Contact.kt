/*
 * Models a contact record that both kotlinx.serialization and Moshi can decode, with the same
 * snake_case key declared for each library so both read and write identical JSON. Every field is
 * required and non-null except updatedAt, which may be null; no field has a default value.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Contact(
    @SerialName(value = "id")
    @Json(name = "id")
    val id: Long,
    @SerialName(value = "name")
    @Json(name = "name")
    val name: String,
    @SerialName(value = "email_address")
    @Json(name = "email_address")
    val emailAddress: String,
    @SerialName(value = "avatar_url")
    @Json(name = "avatar_url")
    val avatarUrl: String,
    @SerialName(value = "initials")
    @Json(name = "initials")
    val initials: String,
    @SerialName(value = "avatar_background_color")
    @Json(name = "avatar_background_color")
    val avatarBackgroundColor: String,
    @SerialName(value = "contactable_type")
    @Json(name = "contactable_type")
    val contactableType: String,
    @SerialName(value = "updated_at")
    @Json(name = "updated_at")
    val updatedAt: String?
)
