/*
 * Holds a user with its contact and account; Moshi maps it through the @Json snake_case names, and
 * autoResponder is false when absent.
 */
package com.evberio.heyshared.library.models.auth

import androidx.annotation.Keep as KeepAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepAnnotation
@Serializable
data class User(
    @Json(name = "id") val id: Long,
    @Json(name = "contact") val contact: Contact,
    @Json(name = "account_id") val accountId: Long,
    @Json(name = "account_purpose_icon_url") val accountPurposeIconUrl: String?,
    @Json(name = "auto_responder") val autoResponder: Boolean = false,
) {
    companion object
}
