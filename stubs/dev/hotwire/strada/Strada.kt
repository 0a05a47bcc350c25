// Stand-in for dev.hotwire:strada (1.0.0-beta, not served): the library's entry object Strada with its config
// (json converter, debug logging) and the user-agent substring that names the bridge components.
package dev.hotwire.strada

import android.util.Log

object Strada {
    val config: StradaConfig = StradaConfig()

    /** "bridge-components: [a b c]": tells the web side which components the app can handle. */
    fun userAgentSubstring(components: List<BridgeComponentFactory<*, *>>): String =
        "bridge-components: [${components.joinToString(" ") { it.name }}]"
}

class StradaConfig internal constructor() {
    /** Encodes and decodes message data; must be set before any message data is read or written. */
    var jsonConverter: StradaJsonConverter? = null

    var debugLoggingEnabled: Boolean = false
}

internal fun logEvent(event: String, details: String = "") {
    if (Strada.config.debugLoggingEnabled) Log.d("StradaLog", "$event: $details")
}

@PublishedApi
internal fun logException(e: Exception) {
    Log.e("StradaLog", "json conversion failed", e)
}
