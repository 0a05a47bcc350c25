package com.evberio.heycalendar.feature.web.bridge

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.RouteHost
import com.evberio.heycalendar.feature.web.R
import dev.hotwire.strada.BridgeComponent
import dev.hotwire.strada.BridgeDelegate
import org.koin.core.component.KoinComponent

/**
 * Base of the app's bridge components: the screen ([RouteHost]) whose page sent the message, its
 * fragment and that fragment's toolbar, where the components put their buttons. The destination is
 * read under the names the components use: [destination], [delegate] (each also as a function).
 */
abstract class TrixComponentBase(
    name: String,
    private val bridge: BridgeDelegate<RouteHost>,
) : BridgeComponent<RouteHost>(name, bridge), KoinComponent {

    val destination: RouteHost
        get() = bridge.destination

    fun destination(): RouteHost = destination

    val delegate: RouteHost
        get() = destination

    fun delegate(): RouteHost = destination

    val fragment: Fragment
        get() = destination.fragment

    fun fragment(): Fragment = fragment

    /**
     * Null while the fragment has no view, before it is created or after it is destroyed.
     */
    val toolbar: Toolbar?
        get() = fragment.view?.findViewById(R.id.toolbar)

    fun toolbar(): Toolbar? = toolbar

    /**
     * Enables or disables the toolbar's items and their action views (the buttons the components
     * add there).
     */
    fun setEnabled(enabled: Boolean) {
        val menu = toolbar?.menu ?: return
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.isEnabled = enabled
            item.actionView?.isEnabled = enabled
        }
    }

    open fun onKeyboardVisibilityChanged(visible: Boolean) {
    }
}
