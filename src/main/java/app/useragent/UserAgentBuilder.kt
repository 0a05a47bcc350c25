/*
 * Assembles the user agent from the configured version name and code, the device model, the
 * Android release, the Turbo and Strada substrings, and the configured feature list.
 */
package app.useragent

import android.os.Build
import com.evberio.heycalendar.BridgeConfig
import com.evberio.heycalendar.feature.web.bridge.WebBridgeComponents
import dev.hotwire.strada.Strada
import dev.hotwire.turbo.config.Turbo

/**
 * Builds the user agent string for the app.
 */
class UserAgentBuilder(
    platformConfig: BridgeConfig,
) {
    private val config = platformConfig

    fun userAgent(): String {
        val turboUserAgent = Turbo.userAgentSubstring()
        val stradaUserAgent = Strada.userAgentSubstring(components = WebBridgeComponents.components)
        // Features are separated by spaces inside brackets, so a list of a and b gives features:
        // [a b], and an empty list gives features: [].
        val stradaFeatures = "features: [${config.features.joinToString(" ")}]"

        return "HEY Calendar Android/${config.appInfo.versionName} (build ${config.appInfo.versionCode}; " +
            "${Build.MODEL}; Android ${Build.VERSION.RELEASE}; $turboUserAgent) " +
            "$stradaUserAgent $stradaFeatures"
    }
}
