/*
 * Builds a CustomDialogBridgeComponent by passing the given component name and bridge delegate
 * straight to its constructor, with no further setup.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

object CustomDialogBridgeComponentFactory :
    Function2<String, BridgeDelegate<RouteHost>, CustomDialogBridgeComponent> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): CustomDialogBridgeComponent {
        return CustomDialogBridgeComponent(name, delegate)
    }
}
