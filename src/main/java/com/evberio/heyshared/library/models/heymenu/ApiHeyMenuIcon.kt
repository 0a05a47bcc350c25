/*
 * Describes a menu icon by a name and an image address, which both Moshi and kotlinx.serialization
 * map to the JSON key android_url.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiHeyMenuIcon(
    @Json(name = "name")
    val name: String?,
    @Json(name = "android_url")
    @SerialName("android_url")
    val url: String?,
)
