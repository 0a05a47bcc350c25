/*
 * Carries a signed-in user as read from the API, with the same snake_case JSON keys declared for
 * both Moshi and kotlinx.serialization; only autoResponder has a default.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameter order matters to ApiUserJsonAdapter, which calls the constructor positionally.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ApiUser(
    @SerialName("id") @Json(name = "id") val id: Long,
    @SerialName("contact") @Json(name = "contact") val contact: ApiContact,
    @SerialName("account_id") @Json(name = "account_id") val accountId: Long,
    @SerialName("account_purpose_icon_url") @Json(name = "account_purpose_icon_url") val accountPurposeIconUrl: String?,
    @SerialName("auto_responder") @Json(name = "auto_responder") val autoResponder: Boolean = false,
)
