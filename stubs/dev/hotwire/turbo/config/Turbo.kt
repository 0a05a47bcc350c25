// Stand-in for dev.hotwire:turbo (turbo-android 7.x, not served): the library's entry object Turbo with its config
// (debug logging) and the user-agent substring that tells the web app it runs in Turbo Native on Android.
package dev.hotwire.turbo.config

import android.util.Log

object Turbo {
    val config: TurboConfig = TurboConfig()

    fun userAgentSubstring(): String = "Turbo Native Android"
}

class TurboConfig internal constructor() {
    var debugLoggingEnabled: Boolean = false
}

internal fun logEvent(event: String, details: String = "") {
    if (Turbo.config.debugLoggingEnabled) Log.d("TurboLog", "$event: $details")
}

internal fun logError(event: String, error: Throwable? = null) {
    Log.e("TurboLog", event, error)
}
