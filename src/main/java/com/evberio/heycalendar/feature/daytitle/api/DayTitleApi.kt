/*
 * Declares remote calls for one day's title: POST creates it and PUT updates it, each sending an
 * UpdateDayTitleRequest and returning an ApiDayTitle, with the LocalDate filling {date}.
 */
package com.evberio.heycalendar.feature.daytitle.api

import http.Body
import http.POST
import http.PUT
import http.Path
import api.models.ApiDayTitle
import api.BaseApi as ApiService
import c3.UpdateDayTitleRequest
import java.time.LocalDate

interface DayTitleApi : ApiService {
    @POST("/calendar/days/{date}/day_title.json")
    suspend fun createDayTitle(@Path("date") date: LocalDate, @Body updatedTitle: UpdateDayTitleRequest): ApiDayTitle

    @PUT("/calendar/days/{date}/day_title.json")
    suspend fun updateDayTitle(@Path("date") date: LocalDate, @Body updatedTitle: UpdateDayTitleRequest): ApiDayTitle
}
