package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import com.evberio.heyshared.library.viewbase.navigation.RouteCommand
import dev.hotwire.strada.BridgeDestination
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitOptions

/**
 * A Turbo screen of the app (web, native or login) that the Strada bridge can talk to. Every
 * location it is asked to open goes through [LocationRouter]: app pages are visited by Turbo,
 * everything else (mail, the Calendar app, custom tabs, the browser) is handed off.
 */
interface RouteHost : TurboNavDestination, BridgeDestination {

    /** True when the user wants links opened in the browser rather than in the app. */
    val openLinksInBrowserPreference: Boolean

    /** True when [url] is on the host of the current stage. */
    fun isSameHost(url: String): Boolean

    /** [location] made absolute for this screen. */
    fun toAbsoluteUrl(location: String): String

    /** The app's compose-message page for a mailto link. */
    fun composeMailUrl(mailTo: String): String

    /** The path configuration's global settings. */
    val pathSettings: TurboPathConfigurationProperties
        get() = session.pathConfiguration.settings

    fun webView(): TurboWebView = session.webView

    fun setNavigationBarVisible(visible: Boolean) {}

    fun resolveUrl(location: String): String = LocationRouter.toAbsoluteUrl(this, location)

    fun routeCommandFor(location: String): RouteCommand = LocationRouter.routeCommandFor(this, location)

    fun fetchPathProperties(location: String): TurboPathConfigurationProperties? =
        LocationRouter.fetchPathProperties(this, location)

    fun isNavigable(location: String): Boolean = LocationRouter.isNavigable(this, location)

    fun onNewLocation(location: String) = LocationRouter.onNewLocation(this, location)

    fun shouldOpenInCalendarApp(location: String): Boolean = LocationRouter.shouldOpenInCalendarApp(this, location)

    fun openCalendarApp(location: String) = LocationRouter.openCalendarApp(this, location)

    fun openCustomTab(location: String) = LocationRouter.openCustomTab(this, location)

    fun openWithSystemApp(location: String) = LocationRouter.openWithSystemApp(this, location)

    /** Turbo navigates only to the locations the router keeps in the app. */
    override fun shouldNavigateTo(newLocation: String): Boolean = LocationRouter.dispatchRoute(this, newLocation)

    override fun navigate(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
    ) = LocationRouter.visit(this, location, options, bundle)

    override fun navigateBack() = LocationRouter.navigateBack(this)

    override fun navigateUp() = LocationRouter.navigateUp(this)

    /** Turbo's own visit of [location], after the router has let it through. */
    fun turboNavigate(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
    ) = super<TurboNavDestination>.navigate(location, options, bundle, extras)

    /** Turbo's own back step. */
    fun turboNavigateBack() = super<TurboNavDestination>.navigateBack()

    /** Turbo's own up step. */
    fun turboNavigateUp() = super<TurboNavDestination>.navigateUp()

    // The router's names for the members above.

    fun isInternal(location: String): Boolean = isNavigable(location)

    fun isCalendarUrl(location: String): Boolean = shouldOpenInCalendarApp(location)

    fun propertiesFor(location: String): TurboPathConfigurationProperties? = fetchPathProperties(location)

    fun shouldOpenExternally(): Boolean = openLinksInBrowserPreference

    fun getGlobalProperties(): TurboPathConfigurationProperties = pathSettings

    fun isOwnHost(location: String): Boolean = isSameHost(location)

    fun mailtoUrl(mailTo: String): String = composeMailUrl(mailTo)

    fun openInBrowser(location: String) = openWithSystemApp(location)

    fun resolvePath(path: String): String = resolveUrl(path)

    fun beforeVisit(location: String) = onNewLocation(location)
}
