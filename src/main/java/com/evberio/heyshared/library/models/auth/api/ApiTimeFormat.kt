package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import serialization.KeepAnnotation

@KeepAnnotation
@JsonClass(generateAdapter = false)
enum class ApiTimeFormat {
    @Json(name = "twelve_hour")
    TwelveHour,

    @Json(name = "twenty_four_hour")
    TwentyFourHour,
}
