/*
 * Holds the token, endpoint_id and silent values for Moshi and kotlinx.serialization. An empty
 * object yields null, null and false.
 */
package com.evberio.heyshared.library.models.device.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiDeviceResponse(
    @Json(name = "token") @SerialName("token") val fcmToken: String? = null,
    @Json(name = "endpoint_id") @SerialName("endpoint_id") val endpointId: String? = null,
    @Json(name = "silent") val silent: Boolean = false
)
