/*
 * An abstract Turbo fragment base whose navigation behaviour comes from RouteHost. Most overrides
 * forward explicitly to RouteHost's implementations, while host checks and absolute URLs come from
 * the injected CalendarUrlBuilder. The Turbo session supplies the web view, its readiness and the
 * path configuration settings that routing reads. The open-links-in-browser setting is read from
 * persistent preferences on each access. Screen transitions are set up without animation.
 */
package com.evberio.heycalendar.library.viewbase.navigation

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.config.context
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.nav.TurboNavPresentationContext
import dev.hotwire.turbo.visit.TurboVisitOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.util2.AppUtils
import org.koin.android.ext.android.inject
import app.navigation.CalendarUrlBuilder
import app.navigation.RouteHost

abstract class NativeFragment : TurboFragment(), RouteHost {
  private val preferences: PersistentPrefs by inject()
  val urlBuilder: CalendarUrlBuilder by inject()

  /**
   * Blocks the calling thread until the preference flow emits, then takes only that first value,
   * so every read of this property waits on storage.
   */
  override val openLinksInBrowserPreference: Boolean get() = runBlocking {
    preferences.openLinksInBrowser.first()
  }

  /**
   * The super<RouteHost> form picks RouteHost's implementation over any inherited from
   * TurboFragment, and the same pattern repeats for the forwarding overrides below.
   */
  override fun shouldNavigateTo(location: String) = super<RouteHost>.shouldNavigateTo(location)
  override fun routeCommandFor(location: String) = super<RouteHost>.routeCommandFor(location)
  override fun fetchPathProperties(location: String) = super<RouteHost>.fetchPathProperties(location)
  /**
   * Host checks and absolute URLs go straight to the URL builder instead of through RouteHost.
   */
  override fun isSameHost(url: String) = urlBuilder.isSameHost(url)
  override fun toAbsoluteUrl(location: String) = urlBuilder.resolveUrl(location)
  override fun resolveUrl(location: String) = super<RouteHost>.resolveUrl(location)
  override fun bridgeWebViewIsReady() = session.isReady
  override fun openCustomTab(location: String) = super<RouteHost>.openCustomTab(location)
  override fun openWithSystemApp(location: String) = super<RouteHost>.openWithSystemApp(location)
  override fun openCalendarApp(location: String) = super<RouteHost>.openCalendarApp(location)
  override fun shouldOpenInCalendarApp(location: String) = super<RouteHost>.shouldOpenInCalendarApp(location)

  override val pathSettings: TurboPathConfigurationProperties
    get() = session.pathConfiguration.settings

  override fun isNavigable(location: String) = super<RouteHost>.isNavigable(location)
  override fun onNewLocation(location: String) = super<RouteHost>.onNewLocation(location)
  override fun webView() = session.webView

  /**
   * Keeps Turbo from following web page title changes for these fragments.
   */
  override fun shouldObserveTitleChanges() = false

  override fun navigate(
    location: String,
    options: TurboVisitOptions,
    bundle: Bundle?,
    extras: FragmentNavigator.Extras?
  ) = super<RouteHost>.navigate(location, options, bundle, extras)

  override fun navigateBack() = super<RouteHost>.navigateBack()
  override fun navigateUp() = super<RouteHost>.navigateUp()

  override fun getNavigationOptions(
    newLocation: String,
    newPathProperties: TurboPathConfigurationProperties
  ) =
    when (newPathProperties.context) {
      // An animation resource of 0 means none, so both modal and other contexts switch screens
      // without any transition.
      TurboNavPresentationContext.MODAL -> navOptions { anim { enter = 0; exit = 0; popEnter = 0; popExit = 0 } }
      else -> navOptions { anim { enter = 0; exit = 0; popEnter = 0; popExit = 0 } }
    }

  /**
   * Builds the compose URL by appending the normalized mailto text to the resolved /messages/new
   * address.
   */
  override fun composeMailUrl(mailTo: String) = urlBuilder.resolveUrl("/messages/new") + AppUtils.normalizeMailto(mailTo)
  /**
   * Left empty, so visibility requests coming from routing have no effect here.
   */
  override fun setNavigationBarVisible(visible: Boolean) {}
}
