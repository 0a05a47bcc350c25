package com.evberio.heycalendar.feature.start

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.navigation.CalendarUrlBuilder
import app.navigation.TurboRegistrations
import com.evberio.heycalendar.feature.web.helpers.WebViewHelper
import com.evberio.shared.feature.devtools.ui.DevToolsTurboWebView
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.views.TurboWebView
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pathconfig.NavigationViewModel

/**
 * The nav host of the start activity: its own Turbo session ("start") that opens on the clear
 * screen (which drops what a signed-out identity left and routes to the landing), or on the landing
 * when another identity is added, and carries the sign-in flow, with the same registered screens
 * and path configuration as the main one.
 */
class StartNavHostFragment : TurboSessionNavHostFragment(), KoinComponent {

    private val pathConfig: NavigationViewModel by activityViewModel()

    private val registry: TurboRegistrations by inject()

    private val webConfigurator: WebViewHelper by inject()

    private val routeResolver: CalendarUrlBuilder by inject()

    override val sessionName: String
        get() = "start"

    /** Adding another identity keeps the signed-in ones: it opens on the landing, not on the clear screen. */
    override val startLocation: String
        get() = routeResolver.resolveUrl(
            if (requireActivity().intent.getBooleanExtra("add_identity", false)) "/native/start/landing" else "/native/start/clear"
        )

    override val registeredActivities: List<KClass<out AppCompatActivity>>
        get() = registry.activities

    override val registeredFragments: List<KClass<out Fragment>>
        get() = registry.fragments

    override fun onCreateWebView(context: Context): TurboWebView =
        DevToolsTurboWebView(context).also { webView ->
            webConfigurator.configure(webView)
        }

    override val pathConfigurationLocation: TurboPathConfiguration.Location
        get() = pathConfig.pathConfiguration.location
}
