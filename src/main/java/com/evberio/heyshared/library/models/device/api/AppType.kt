/*
 * Lists the two app kinds, each mapped to a lowercase JSON string. Moshi's built-in enum adapter
 * and kotlinx.serialization both use that mapping.
 */
package com.evberio.heyshared.library.models.device.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = false)
internal enum class AppType {
    @Json(name = "email")
    @SerialName("email")
    EMAIL,

    @Json(name = "calendar")
    @SerialName("calendar")
    CALENDAR
}
