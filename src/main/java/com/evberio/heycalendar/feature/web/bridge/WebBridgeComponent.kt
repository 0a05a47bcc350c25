/*
 * Base for bridge components here: makes the bridge delegate public and gives each component a
 * Koin view model scoped to its fragment.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evberio.heycalendar.feature.web.bridge.EventChannelViewModel as WebBridgeComponentViewModel

abstract class WebBridgeComponent(
    name: String,
    val bridgeDelegate: BridgeDelegate<RouteHost>,
) : TrixComponentBase(name, bridgeDelegate) {

    /**
     * Lazy, so the view model is resolved on first read from the fragment captured at
     * construction.
     */
    val viewModel by fragment().viewModel<WebBridgeComponentViewModel>()
}
