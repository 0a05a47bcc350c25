/*
 * Declares the suspending server call that stores the identity's time zone id and display name,
 * and returns the resulting update.
 */
package com.evberio.heycalendar.feature.settings.api

import api.BaseApi
import com.evberio.heyshared.library.models.settings.api.ApiTimeZoneUpdate
import l8.p_2
import l8.t_2

interface SettingsApi : BaseApi {

    @p_2("identity/time_zone")
    suspend fun updateTimeZone(
        @t_2("time_zone") timeZoneId: String,
        @t_2("time_zone_name") timeZoneName: String,
        @t_2("from_beacon") fromBeacon: Boolean,
    ): ApiTimeZoneUpdate
}
