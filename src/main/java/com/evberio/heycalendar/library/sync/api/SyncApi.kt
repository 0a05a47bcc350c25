/*
 * Declares the remote call that loads every calendar as ApiCalendars from the calendars.json path.
 */
package com.evberio.heycalendar.library.sync.api

import api.BaseApi
import calendar.sync.apimodels.ApiCalendars
import l8.f_2

interface SyncApi : BaseApi {
    @f_2("calendars.json")
    suspend fun getAllCalendars(): ApiCalendars
}
