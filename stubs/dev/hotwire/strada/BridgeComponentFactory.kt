// Stand-in for dev.hotwire:strada (not served): names a bridge component (as the web page calls it) and builds it
// for a BridgeDelegate when the first message for that name arrives.
package dev.hotwire.strada

class BridgeComponentFactory<D : BridgeDestination, out C : BridgeComponent<D>>(
    val name: String,
    private val creator: (name: String, delegate: BridgeDelegate<D>) -> C,
) {
    fun create(delegate: BridgeDelegate<D>): C = creator(name, delegate)
}
