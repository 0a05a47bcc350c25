package com.evberio.heycalendar.feature.web.bridge

import androidx.appcompat.widget.Toolbar
import com.evberio.heycalendar.feature.web.R
import dev.hotwire.strada.BridgeComponent
import dev.hotwire.strada.BridgeDelegate
import app.navigation.RouteHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

abstract class WebBridgeComponent(
    name: String,
    val bridgeDelegate: BridgeDelegate<RouteHost>,
) : BridgeComponent<RouteHost>(name, bridgeDelegate), KoinComponent {

    /**
     * The fragment is looked up when this component is constructed, but the view model is only
     * created on first access.
     */
    val viewModel by fragment().viewModel<WebBridgeComponentViewModel>()

    fun destination(): RouteHost = bridgeDelegate.destination

    /**
     * Null while the fragment has no view, before it is created or after it is destroyed.
     */
    fun toolbar(): Toolbar? = fragment().view?.findViewById(R.id.toolbar)

    fun fragment() = destination().fragment

    open fun onKeyboardVisibilityChanged(visible: Boolean) {
    }
}
