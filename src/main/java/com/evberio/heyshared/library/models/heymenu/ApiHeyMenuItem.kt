/*
 * Models one top-level menu entry: a required title, an optional app_url address, icon and
 * platform, and its sub-entries under menu_items, which default to empty.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiHeyMenuItem(
    @Json(name = "title")
    val title: String,
    @Json(name = "app_url")
    @SerialName("app_url")
    val url: String?,
    @Json(name = "icon")
    val icon: ApiHeyMenuIcon?,
    @Json(name = "platform")
    val platform: String?,
    @Json(name = "menu_items")
    @SerialName("menu_items")
    val menuItems: List<ApiSecondaryHeyMenuItem> = emptyList(),
) {
    /**
     * It sits in the class body, not the constructor, so it starts false and readers must assign
     * it after building the object.
     */
    @Json(name = "isCollapsed")
    var isCollapsed = false
}
