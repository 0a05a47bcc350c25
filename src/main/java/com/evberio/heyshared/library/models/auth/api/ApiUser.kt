package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Parsed by ApiUserJsonAdapter. If the auto_responder key is absent, autoResponder defaults to
 * false.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ApiUser(
    @Json(name = "id") val id: Long,
    @Json(name = "contact") val contact: ApiContact,
    @Json(name = "account_id") val accountId: Long,
    @Json(name = "account_purpose_icon_url") val accountPurposeIconUrl: String?,
    @Json(name = "auto_responder") val autoResponder: Boolean = false,
)
