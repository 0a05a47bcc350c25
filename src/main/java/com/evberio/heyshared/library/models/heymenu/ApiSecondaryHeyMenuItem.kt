/*
 * Holds one sub-entry of a menu item: a required title and app_url address plus an optional icon,
 * under the same JSON keys that ApiHeyMenuItem uses.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiSecondaryHeyMenuItem(
    @Json(name = "title")
    val title: String,
    @Json(name = "app_url")
    @SerialName("app_url")
    val url: String,
    @Json(name = "icon")
    val icon: ApiHeyMenuIcon?,
)
