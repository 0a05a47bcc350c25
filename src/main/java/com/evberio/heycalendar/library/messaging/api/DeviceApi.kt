/*
 * Declares two suspend device endpoints. One sends an ApiDevice to "devices.json" and returns an
 * ApiDeviceResponse. The other puts the token into "devices/{token}".
 */
package com.evberio.heycalendar.library.messaging.api

import com.evberio.heyshared.library.models.device.api.ApiDevice
import com.evberio.heyshared.library.models.device.api.ApiDeviceResponse
import l8.a_2
import l8.b_2
import l8.o_2
import l8.s_2

internal interface DeviceApi {

    @o_2("devices.json")
    suspend fun createDevice(@a_2 device: ApiDevice): ApiDeviceResponse

    @b_2("devices/{token}")
    suspend fun deleteDeviceRegistration(
        @s_2("token") token: String,
    )
}
