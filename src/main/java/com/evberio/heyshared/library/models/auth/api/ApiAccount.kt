package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o7.f_2

/**
 * Only domain and status may be missing or null; the other four fields are required.
 */
@f_2
@JsonClass(generateAdapter = true)
data class ApiAccount(

    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "purpose") val purpose: String,
    @Json(name = "domain") val domain: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "trial") val trial: Boolean
)
