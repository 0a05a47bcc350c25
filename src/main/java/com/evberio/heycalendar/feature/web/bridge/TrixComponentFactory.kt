/*
 * Builds a TrixComponent by passing the component name and bridge delegate unchanged to its
 * constructor.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

object TrixComponentFactory : Function2<String, BridgeDelegate<RouteHost>, TrixComponent> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): TrixComponent {
        return TrixComponent(name, delegate)
    }
}
