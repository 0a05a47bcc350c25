/*
 * Builds a FormBridgeComponent in exactly the same way as FormBridgeComponentFactory, passing the
 * name and delegate straight through.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

object FormComponentFactory : Function2<String, BridgeDelegate<RouteHost>, FormBridgeComponent> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): FormBridgeComponent {
        return FormBridgeComponent(name, delegate)
    }
}
