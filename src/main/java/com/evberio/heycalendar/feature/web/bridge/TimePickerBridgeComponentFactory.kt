/*
 * Builds a TimePickerBridgeComponent by handing the component name and bridge delegate directly to
 * its constructor, doing nothing else.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

object TimePickerBridgeComponentFactory : Function2<String, BridgeDelegate<RouteHost>, TimePickerBridgeComponent> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): TimePickerBridgeComponent {
        return TimePickerBridgeComponent(name, delegate)
    }
}
