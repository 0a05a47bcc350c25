// Stand-in for dev.hotwire:turbo (not served): the path configuration. A json file (bundled asset, then an optional
// remote copy: the one fetched last time, kept in preferences, then a new one fetched in the background) holds
// "settings" and "rules"; each rule has regex "patterns" matched against a location's path (and query) and
// "properties" (uri of the destination, presentation, context...).
// The properties of a location are those of all matching rules, later rules overriding earlier ones.
package dev.hotwire.turbo.config

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import dev.hotwire.turbo.nav.TurboNavPresentation
import dev.hotwire.turbo.nav.TurboNavPresentationContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

typealias TurboPathConfigurationProperties = HashMap<String, String>

class TurboPathConfiguration(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private var rules: List<Rule> = emptyList()

    /** The file's global "settings". */
    var settings: HashMap<String, String> = HashMap()
        private set

    /** Where the configuration is read from: an asset path and/or a remote URL. */
    data class Location(
        val assetFilePath: String? = null,
        val remoteFileUrl: String? = null,
    )

    internal fun load(location: Location) {
        location.assetFilePath?.let { path ->
            try {
                apply(appContext.assets.open(path).bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                logError("pathConfigurationAssetFailed: $path", e)
            }
        }
        location.remoteFileUrl?.let { url ->
            // The copy fetched last time comes first (the library keeps it in its "turbo" preferences), then the new one.
            cache().getString(url, null)?.let { cached ->
                try {
                    apply(cached)
                } catch (e: Exception) {
                    logError("pathConfigurationCacheFailed: $url", e)
                }
            }
            val main = Handler(Looper.getMainLooper())
            Thread {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    val json = try {
                        if (connection.responseCode !in 200..299) null
                        else connection.inputStream.bufferedReader().use { it.readText() }
                    } finally {
                        connection.disconnect()
                    }
                    json?.let { main.post { apply(it); cache().edit().putString(url, it).apply() } }
                } catch (e: Exception) {
                    logError("pathConfigurationRemoteFailed: $url", e)
                }
            }.start()
        }
    }

    fun properties(location: String): TurboPathConfigurationProperties {
        val path = path(location)
        val properties = TurboPathConfigurationProperties()
        rules.filter { rule -> rule.patterns.any { it.containsMatchIn(path) } }
            .forEach { properties.putAll(it.properties) }
        return properties
    }

    private fun apply(json: String) {
        val root = JSONObject(json)
        settings = root.optJSONObject("settings")?.toStringMap() ?: HashMap()
        val rulesJson = root.optJSONArray("rules")
        rules = (0 until (rulesJson?.length() ?: 0)).mapNotNull { i ->
            val rule = rulesJson!!.optJSONObject(i) ?: return@mapNotNull null
            val patterns = rule.optJSONArray("patterns")
            Rule(
                patterns = (0 until (patterns?.length() ?: 0)).map { Regex(patterns!!.getString(it), RegexOption.IGNORE_CASE) },
                properties = rule.optJSONObject("properties")?.toStringMap() ?: HashMap(),
            )
        }
        logEvent("pathConfigurationLoaded", "${rules.size} rules")
    }

    private fun cache() = appContext.getSharedPreferences("turbo", Context.MODE_PRIVATE)

    private fun path(location: String): String {
        val uri = Uri.parse(location)
        val path = uri.path ?: ""
        return if (uri.query == null) path else "$path?${uri.query}"
    }

    private fun JSONObject.toStringMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        keys().forEach { key -> opt(key)?.takeIf { it != JSONObject.NULL }?.let { map[key] = it.toString() } }
        return map
    }

    private class Rule(val patterns: List<Regex>, val properties: HashMap<String, String>)
}

/** "modal" opens the destination as a modal; anything else is the default context. */
val TurboPathConfigurationProperties.context: TurboNavPresentationContext
    get() = if (get("context") == "modal") TurboNavPresentationContext.MODAL else TurboNavPresentationContext.DEFAULT

/** The hey:// uri of the registered destination that shows a location. */
internal val TurboPathConfigurationProperties.uri: Uri?
    get() = get("uri")?.let { Uri.parse(it) }

internal val TurboPathConfigurationProperties.presentation: TurboNavPresentation
    get() = TurboNavPresentation.entries.firstOrNull { it.value == get("presentation") } ?: TurboNavPresentation.DEFAULT
