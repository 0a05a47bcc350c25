/*
 * Builds a DatePickerBridgeComponent by handing the component name and bridge delegate directly to
 * its constructor, doing nothing else.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

internal object DatePickerBridgeComponentFactory : Function2<String, BridgeDelegate<RouteHost>, DatePickerBridgeComponent> {
    override operator fun invoke(
        name: String,
        delegate: BridgeDelegate<RouteHost>
    ): DatePickerBridgeComponent {
        return DatePickerBridgeComponent(name, delegate)
    }
}
