/*
 * Builds the User-Agent for each request as "appId deviceAgent companyName". The device part is
 * computed once, at construction. The app id and company name are read from the session store on
 * every call, so later config changes show up in the header.
 */
package app.network

import app.ui.helpers.ManifestReader
import beacon.store.SessionStore as BeaconContext
import beacon.store.SessionStore as BeaconPrefs
import com.melvinia.beacon.internal.core.util.DeviceInformation
import com.melvinia.beacon.internal.core.util.SDKInformation
import java.text.Normalizer
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
        private val beaconCore: BeaconContext,
        deviceInformation: DeviceInformation,
        sdkInformation: SDKInformation,
) : Interceptor {

    /**
     * With versionName "2.0", brand "b", model "m" and osVersion "13", this gives "Android/2.0 (b;
     * m; Android 13)".
     */
    private val userAgent = with(sdkInformation) {
        with(deviceInformation) {
            "Android/${versionName()} (${brand()}; ${model()}; Android ${osVersion()})"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val beaconPrefs = beaconCore as BeaconPrefs
        val originalCompanyName = beaconPrefs.config.companyName
        val companyName: String

        // For example, "Café" decomposes into "Cafe" plus a combining accent, and dropping the
        // accent leaves "Cafe".
        if (originalCompanyName != null) {
            // Decompose accented characters and drop everything outside ASCII.
            companyName = Normalizer.normalize(originalCompanyName, Normalizer.Form.NFD)
                    .replace("[^\\x00-\\x7F]".toRegex(), "")
        } else {
            // With no company name the header still ends in a trailing space.
            companyName = ""
        }

        val appId = ManifestReader.getMetaData(beaconPrefs.prefs, "com.melvinia.beacon.APP_ID")

        val requestUserAgent = StringBuilder().append(appId).append(" ")
                .append(userAgent)
                .append(" ")
                .append(companyName)
                .toString()

        // header() replaces any User-Agent that is already on the request.
        val request = chain.request().newBuilder().header("User-Agent", requestUserAgent).build()
        return chain.proceed(request)
    }
}
