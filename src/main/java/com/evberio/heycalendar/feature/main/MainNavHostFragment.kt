/*
 * Hosts the main Turbo navigation session, supplying its start URL, its registered activity and
 * fragment destinations and its path configuration location from Koin-injected helpers and an
 * activity-scoped view model. Turbo asks this fragment for new web views, and each one is a
 * dev-tools web view set up by the injected helper before it is handed back. After the base setup
 * in onCreate, web view highlighting is wired to its settings repository.
 */
package com.evberio.heycalendar.feature.main

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evberio.heycalendar.feature.web.helpers.WebViewHelper
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import com.evberio.shared.feature.devtools.ui.DevToolsTurboWebView
import com.evberio.shared.feature.devtools.ui.initWebViewHighlights
import dev.hotwire.turbo.config.TurboPathConfiguration
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.views.TurboWebView
import kotlin.reflect.KClass
import app.navigation.CalendarUrlBuilder
import app.navigation.TurboRegistrations
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pathconfig.NavigationViewModel

class MainNavHostFragment : TurboSessionNavHostFragment(), KoinComponent {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it gets the
     * same instance and path configuration.
     */
    private val pathConfig: NavigationViewModel by activityViewModel()

    private val registry: TurboRegistrations by inject()

    private val webConfigurator: WebViewHelper by inject()

    private val routeResolver: CalendarUrlBuilder by inject()

    override val sessionName: String
        get() = "main"

    /**
     * Evaluated on each read, so the start URL follows whatever base the resolver holds at that
     * moment.
     */
    override val startLocation: String
        get() = routeResolver.resolveUrl("/calendar/weeks")

    override val registeredActivities: List<KClass<out AppCompatActivity>>
        get() = registry.activities

    override val registeredFragments: List<KClass<out Fragment>>
        get() = registry.fragments

    override fun onCreateWebView(context: Context): TurboWebView {
        // The also block returns the same web view, so Turbo receives the instance the helper
        // already configured.
        return DevToolsTurboWebView(context).also { webView ->
            webConfigurator.configure(webView)
        }
    }

    override val pathConfigurationLocation: TurboPathConfiguration.Location
        get() = pathConfig.pathConfiguration.location

    @JvmField
    var pendingState: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once the session exists to register the dev tools web view highlighting
        val highlightSettings: HighlightWebViewsSettingRepository by inject()
        initWebViewHighlights(this, highlightSettings)
    }
}
