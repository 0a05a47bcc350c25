/*
 * Builds a NavButtonBridge by passing the component name and bridge delegate unchanged to its
 * constructor, with no setup.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

internal object NavButtonBridgeFactory : Function2<String, BridgeDelegate<RouteHost>, NavButtonBridge> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): NavButtonBridge {
        return NavButtonBridge(name, delegate)
    }
}
