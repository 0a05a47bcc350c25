/*
 * Stamps every request with a fixed origin header and the SDK version as a release header,
 * overwriting earlier values, and then passes it down the chain.
 */
package app.network

import com.melvinia.beacon.internal.core.util.SDKInformation
import okhttp3.Interceptor
import okhttp3.Response

class SdkInfoInterceptor(private val sdkInformation: SDKInformation) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("Melvinia-Origin", "Beacon-Android")
            .header("Melvinia-Release", sdkInformation.versionName())
            .build()
        return chain.proceed(request)
    }
}
