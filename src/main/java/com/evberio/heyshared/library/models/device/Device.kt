/*
 * Holds a device's push token, endpoint id and silent flag; every field has a default, so an empty
 * object decodes.
 */
package com.evberio.heyshared.library.models.device

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * silent has no SerialName, so kotlinx.serialization uses the property name, which matches Moshi's
 * key.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class Device(
    @Json(name = "token") @SerialName("token") val fcmToken: String? = null,
    @Json(name = "endpoint_id") @SerialName("endpoint_id") val endpointId: String? = null,
    @Json(name = "silent") val silent: Boolean = false,
)
