/*
 * Declares the Retrofit endpoints for time tracks as suspend functions: start an ongoing track,
 * update one by id with a properties body, and delete one by id.
 */
package com.evberio.heycalendar.feature.timetracking.api

import api.models.ApiTimeTrack
import app.timetracking.api.ApiTimeTrackProperties
import com.evberio.heycalendar.library.models.models.TimeTrackId
import api.BaseApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TimeTrackApi : BaseApi {

    @POST("/calendar/ongoing_time_track.json")
    suspend fun startTimeTrack(): ApiTimeTrack

    @PUT("/calendar/time_tracks/{id}")
    suspend fun saveTimeTrack(
        @Path("id") id: TimeTrackId,
        @Body timeTrackProperties: ApiTimeTrackProperties,
    ): ApiTimeTrack

    /**
     * Returns the raw Response rather than a parsed body, so callers check the status code
     * themselves.
     */
    @DELETE("/calendar/time_tracks/{id}")
    suspend fun deleteTimeTrack(@Path("id") id: TimeTrackId): Response<Unit>

}
