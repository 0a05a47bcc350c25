// Stand-in for dev.hotwire:strada (not served): what a BridgeDelegate is bound to (a screen showing a web view).
package dev.hotwire.strada

interface BridgeDestination {
    /** True when the destination's web view has a page loaded that the bridge can be installed in. */
    fun bridgeWebViewIsReady(): Boolean
}
