/*
 * Shows web content as a modal destination in the Turbo navigation graph, reached through its own
 * URI. It keeps the base web fragment's view setup. It then swaps the toolbar's navigation icon
 * for a close icon with a matching accessibility label, and sets its own enter, exit and return
 * transitions.
 */
package com.evberio.heycalendar.feature.web.ui

import android.os.Bundle
import android.view.View
import androidx.transition.u_2
import com.evberio.heycalendar.library.resources.R
import compat.DrawableLoader
import dev.hotwire.turbo.nav.TurboNavGraphDestination

@TurboNavGraphDestination(uri = "hey://fragment/web/modal")
class WebModalFragment : WebFragment() {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With no navigation toolbar, the icon and label stay unchanged.
        toolbarForNavigation()?.let { toolbar ->
            toolbar.navigationIcon = toolbar.context?.let { DrawableLoader.getDrawable(it, R.drawable.ic_close) }
            toolbar.setNavigationContentDescription(toolbar.context.getString(R.string.accessibility_close_window))
        }
    }

    override fun setupTransitions() {
        enterTransition = u_2()
        exitTransition = u_2()
        returnTransition = u_2()
    }
}
