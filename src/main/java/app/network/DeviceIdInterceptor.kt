/*
 * Adds the install id from the session store to every outgoing OkHttp request as a device-id
 * header. header() replaces any value that is already set.
 */
package app.network

import beacon.store.SessionStore as BeaconContext
import beacon.store.SessionStore as BeaconPrefs
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val beaconCore: BeaconContext) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header(DEVICE_ID_HEADER, (beaconCore as BeaconPrefs).getInstallId())
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val DEVICE_ID_HEADER = "Beacon-Device-ID"
    }
}
