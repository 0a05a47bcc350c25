/*
 * Wraps the menu's list of entries, read from the JSON key items, which becomes an empty list when
 * the key is absent.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ApiHeyMenu(
    @Json(name = "items")
    val items: List<ApiHeyMenuItem> = emptyList(),
) {
    // Keeps items without a platform and those meant for Android
    fun filterAndroidItems(): List<ApiHeyMenuItem> {
        return items.filter {
            val platform = it.platform
            // The match is exact and case-sensitive, so entries marked Android or ios are dropped.
            platform.isNullOrEmpty() || platform == "android"
        }
    }
}
