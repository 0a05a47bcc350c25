// Stand-in for dev.hotwire:strada (not served): joins one destination (screen) to the Bridge of the web view it
// shows. It loads the bridge script after a cold boot, registers the component names, hands each incoming message
// for this page to its component (built on first use by the factories) and sends the components' replies.
package dev.hotwire.strada

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BridgeDelegate<D : BridgeDestination>(
    val location: String,
    val destination: D,
    private val componentFactories: List<BridgeComponentFactory<D, BridgeComponent<D>>>,
) : DefaultLifecycleObserver {
    private var bridge: Bridge? = null
    private var destinationIsActive = false
    private val initializedComponents = linkedMapOf<String, BridgeComponent<D>>()

    /** The web view's current page, which messages must come from to be handled here. */
    private val resolvedLocation: String
        get() = bridge?.webView?.url ?: location

    /** The components built so far, while the destination is started; empty otherwise. */
    val activeComponents: List<BridgeComponent<D>>
        get() = if (destinationIsActive) initializedComponents.values.toList() else emptyList()

    fun onColdBootPageCompleted() {
        bridge?.load()
    }

    fun onColdBootPageStarted() {
        bridge?.reset()
    }

    fun onWebViewAttached(webView: WebView) {
        bridge = Bridge.getBridgeFor(webView)?.also { it.delegate = this }
        if (bridge == null) {
            logEvent("bridgeNotInitializedForWebView", resolvedLocation)
        } else if (destination.bridgeWebViewIsReady() && bridge?.isReady() == false) {
            // The page is already loaded (a destination returned to): install the bridge script again.
            bridge?.load()
        }
    }

    fun onWebViewDetached() {
        bridge?.delegate = null
        bridge = null
    }

    internal fun bridgeDidInitialize() {
        bridge?.register(componentFactories.map { it.name })
    }

    internal fun bridgeDidReceiveMessage(message: Message): Boolean {
        if (!destinationIsActive || resolvedLocation != message.metadata?.url) {
            logEvent("bridgeDidIgnoreMessage", message.toString())
            return false
        }
        logEvent("bridgeDidReceiveMessage", message.toString())
        getOrCreateComponent(message.component)?.didReceive(message)
        return true
    }

    internal fun replyWith(message: Message): Boolean {
        val bridge = bridge ?: return false
        bridge.replyWith(message)
        return true
    }

    override fun onStart(owner: LifecycleOwner) {
        destinationIsActive = true
        activeComponents.forEach { it.didStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        activeComponents.forEach { it.didStop() }
        destinationIsActive = false
    }

    private fun getOrCreateComponent(name: String): BridgeComponent<D>? {
        val factory = componentFactories.firstOrNull { it.name == name } ?: return null
        return initializedComponents.getOrPut(name) { factory.create(this) }
    }
}
