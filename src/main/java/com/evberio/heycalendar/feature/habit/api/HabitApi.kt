/*
 * Declares the remote calls that mark and unmark a habit as done on one day; both fill the same
 * completions path from the date and habit id and differ in HTTP method.
 */
package com.evberio.heycalendar.feature.habit.api

import api.BaseApi as ApiService
import api.models.ApiHabitCompletion
import com.evberio.heycalendar.library.models.models.HabitId
import http.DeleteRequest
import http.PathParam
import http.PostRequest
import java.time.LocalDate

interface HabitApi : ApiService {

    @PostRequest("/calendar/days/{date}/habits/{id}/completions.json")
    suspend fun completeHabit(
        @PathParam("id") id: HabitId,
        @PathParam("date") date: LocalDate,
    ): ApiHabitCompletion

    @DeleteRequest("/calendar/days/{date}/habits/{id}/completions.json")
    suspend fun uncompleteHabit(
        @PathParam("id") id: HabitId,
        @PathParam("date") date: LocalDate,
    )
}
