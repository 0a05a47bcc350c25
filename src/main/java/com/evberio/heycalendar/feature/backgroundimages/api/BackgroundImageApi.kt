package com.evberio.heycalendar.feature.backgroundimages.api

import api.BaseApi
import java.time.LocalDate
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/** The background image of a calendar day. */
interface BackgroundImageApi : BaseApi {
    /** Sets the day's background: [image] holds the picture as the part calendar_day_background[image]. */
    @POST("/calendar/days/{date}/day_background.json")
    suspend fun uploadImage(@Path("date") date: LocalDate, @Body image: MultipartBody): Response<ResponseBody>

    /** Removes the day's background. */
    @DELETE("/calendar/days/{date}/day_background.json")
    suspend fun removeImage(@Path("date") date: LocalDate): Response<ResponseBody>
}
