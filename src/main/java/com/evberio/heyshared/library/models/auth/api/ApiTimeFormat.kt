/*
 * Lists the two clock formats an identity can report, each mapped to the same wire string for
 * Moshi and kotlinx.serialization.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep as KeepAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KeepAnnotation
@Serializable
@JsonClass(generateAdapter = false)
enum class ApiTimeFormat {
    @SerialName("twelve_hour")
    @Json(name = "twelve_hour")
    TwelveHour,

    @SerialName("twenty_four_hour")
    @Json(name = "twenty_four_hour")
    TwentyFourHour,
}
