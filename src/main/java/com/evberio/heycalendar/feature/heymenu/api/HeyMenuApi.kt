/*
 * A Retrofit service that loads the calendar navigation menu as an ApiHeyMenu with one suspending
 * GET.
 */
package com.evberio.heycalendar.feature.heymenu.api

import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import api.BaseApi as ApiService
import retrofit2.http.GET

interface HeyMenuApi : ApiService {
    @GET("/my/navigation/calendar.json")
    suspend fun getHeyMenu(): ApiHeyMenu
}
