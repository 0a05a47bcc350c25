/*
 * Builds a PageBridgeComponent and, only when isNativeTitle is set, observes the title held by the
 * delegate's fragment view model, bound to the component's fragment lifecycle, passing each title
 * to a BridgeReplyCallback created for the component.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost

object PageBridgeComponentFactory : Function2<String, BridgeDelegate<RouteHost>, PageBridgeComponent> {
    override operator fun invoke(name: String, delegate: BridgeDelegate<RouteHost>): PageBridgeComponent {
        val component = PageBridgeComponent(name, delegate)

        if (component.isNativeTitle) {
            component.delegate.fragmentViewModel.title.observe(component.fragment, ObserverFunctionAdapter(BridgeReplyCallback(component, 2) as (String) -> Unit, 0))
        }

        return component
    }
}
