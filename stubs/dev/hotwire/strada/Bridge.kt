// Stand-in for dev.hotwire:strada (not served): the JavaScript bridge of one WebView. Bridge.initialize(webView)
// adds the "StradaNative" interface; load() installs window.nativeBridge, the adapter that the page's Strada web
// library (window.Strada.web) talks to. Messages from the page arrive as json and go to the BridgeDelegate; replies
// go back through window.nativeBridge.replyWith.
package dev.hotwire.strada

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.lang.ref.WeakReference

/**
 * Keeps one bridge per WebView in a shared list, holding each WebView weakly and dropping entries
 * whose WebView is gone before adding another. Page calls arrive on the JavaScript interface
 * thread: initialization and parsed messages are posted to the main looper before reaching the
 * delegate, and the registered flag is volatile because that thread sets it. Call load() first,
 * since register and replyWith call window.nativeBridge, which only that script creates. Replies
 * are quoted as a JavaScript string literal and JSON.parse'd by the page; messages that fail to
 * parse are dropped.
 */
class Bridge internal constructor(webView: WebView) {
    private val webViewRef = WeakReference(webView)
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile private var componentsAreRegistered = false

    internal val webView: WebView?
        get() = webViewRef.get()

    internal var delegate: BridgeDelegate<*>? = null

    init {
        webView.addJavascriptInterface(this, "StradaNative")
    }

    internal fun register(components: List<String>) {
        evaluate("window.nativeBridge.register(${JSONArray(components)})")
    }

    internal fun replyWith(message: Message) {
        val data = if (message.jsonData.isBlank()) JSONObject() else JSONTokener(message.jsonData).nextValue()
        val json = JSONObject()
            .put("id", message.id)
            .put("component", message.component)
            .put("event", message.event)
            .put("metadata", message.metadata?.let { JSONObject().put("url", it.url) })
            .put("data", data)
        evaluate("window.nativeBridge.replyWith(${JSONObject.quote(json.toString())})")
    }

    internal fun load() {
        evaluate(USER_SCRIPT)
    }

    internal fun reset() {
        componentsAreRegistered = false
    }

    internal fun isReady(): Boolean = componentsAreRegistered

    @JavascriptInterface
    fun bridgeDidInitialize() {
        mainHandler.post { delegate?.bridgeDidInitialize() }
    }

    @JavascriptInterface
    fun bridgeDidUpdateSupportedComponents() {
        componentsAreRegistered = true
    }

    @JavascriptInterface
    fun bridgeDidReceiveMessage(message: String?) {
        val parsed = message?.let { parse(it) } ?: return
        mainHandler.post { delegate?.bridgeDidReceiveMessage(parsed) }
    }

    private fun parse(json: String): Message? =
        try {
            val obj = JSONObject(json)
            Message(
                id = obj.getString("id"),
                component = obj.getString("component"),
                event = obj.getString("event"),
                metadata = obj.optJSONObject("metadata")?.let { Metadata(it.optString("url")) },
                jsonData = obj.opt("data")?.takeIf { it != JSONObject.NULL }?.toString() ?: "{}",
            )
        } catch (e: Exception) {
            logEvent("bridgeFailedToParseMessage", json)
            null
        }

    private fun evaluate(javascript: String) {
        webView?.evaluateJavascript(javascript, null)
    }

    companion object {
        private val instances = mutableListOf<Bridge>()

        fun initialize(webView: WebView) {
            if (getBridgeFor(webView) == null) {
                instances.removeAll { it.webView == null }
                instances.add(Bridge(webView))
            }
        }

        internal fun getBridgeFor(webView: WebView): Bridge? = instances.firstOrNull { it.webView === webView }

        /** The page-side adapter: registers with window.Strada.web (now or on "web-bridge:ready"). */
        private val USER_SCRIPT = """
            (function() {
              if (window.nativeBridge) { StradaNative.bridgeDidInitialize(); return; }
              function NativeBridge() { this.supportedComponents = []; this.adapterIsRegistered = false; }
              NativeBridge.prototype.register = function(components) {
                var self = this;
                [].concat(components).forEach(function(c) {
                  if (self.supportedComponents.indexOf(c) === -1) self.supportedComponents.push(c);
                });
                if (!this.adapterIsRegistered) this.registerAdapter();
                StradaNative.bridgeDidUpdateSupportedComponents();
                if (window.Strada) window.Strada.web.adapterDidUpdateSupportedComponents();
              };
              NativeBridge.prototype.supportsComponent = function(component) {
                return this.supportedComponents.indexOf(component) !== -1;
              };
              NativeBridge.prototype.replyWith = function(message) {
                if (window.Strada) window.Strada.web.receive(JSON.parse(message));
              };
              NativeBridge.prototype.receive = function(message) {
                StradaNative.bridgeDidReceiveMessage(JSON.stringify(message));
              };
              NativeBridge.prototype.registerAdapter = function() {
                var self = this;
                this.adapterIsRegistered = true;
                if (window.Strada) window.Strada.web.setAdapter(self);
                else document.addEventListener("web-bridge:ready", function() { window.Strada.web.setAdapter(self); });
              };
              Object.defineProperty(NativeBridge.prototype, "platform", { get: function() { return "android"; } });
              window.nativeBridge = new NativeBridge();
              StradaNative.bridgeDidInitialize();
            })();
        """.trimIndent()
    }
}
