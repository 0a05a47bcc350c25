/*
 * Models a device entry for Moshi and kotlinx.serialization. Only app must be given; the rest
 * default to the build's model name, "android", null, null and false.
 */
package com.evberio.heyshared.library.models.device.api

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
internal data class ApiDevice(
    @Json(name = "name")
    val name: String = Build.MODEL,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "app") val app: AppType,
    @Json(name = "token") @SerialName("token") val fcmToken: String? = null,
    @Json(name = "endpoint_id") @SerialName("endpoint_id") val endpointId: String? = null,
    @Json(name = "silent") val silent: Boolean = false
)
