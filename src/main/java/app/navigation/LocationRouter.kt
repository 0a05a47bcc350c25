/*
 * Sorts a location into a RouteCommand and carries it out for a RouteHost, by opening a Custom
 * Tab, the browser or the calendar app, by rewriting mail links, or by leaving navigation to the
 * host. Decisions rest on per-path properties from the session's path configuration and on
 * comma-separated lists in the host's global properties. Every action calls back into the host to
 * do the actual navigation or launch.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import app.util2.AppUtils
import com.evberio.heyshared.library.models.build.HeyApp
import com.evberio.heyshared.library.viewbase.navigation.RouteCommand
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.R_2
import com.google.android.material.color.MaterialColors
import compat.ApiDayBackgroundCompanion
import customtabs.TabIntentBuilder
import dev.hotwire.turbo.visit.TurboVisitOptions
import io.sentry.Y0_2
import java.net.MalformedURLException

/**
 * Routing helpers for a [RouteHost].
 *
 * Every public function takes an explicit [host] parameter: the
 * destination whose location is being routed.
 */
internal object LocationRouter {

    // region URL helpers

    /**
     * Passes mailto links and bare e-mail addresses (prefixed with "mailto:")
     * through [RouteHost.mailtoUrl]; any other URL is returned unchanged.
     */
    fun toAbsoluteUrl(host: RouteHost, url: String): String {
        // hasMailtoFields is checked first, so a location that already qualifies is passed as it
        // stands rather than getting a second mailto: prefix.
        return if (AppUtils.hasMailtoFields(url)) {
            host.mailtoUrl(url)
        } else if (org.slf4j.helpers.c_2.G(url)) {
            host.mailtoUrl("mailto:$url")
        } else {
            url
        }
    }

    /**
     * Decides whether a URL should be opened in a Custom Tab, external browser,
     * calendar app, as a mailto link, or handled internally.
     */
    fun routeCommandFor(host: RouteHost, location: String): RouteCommand {
        // The order of checks sets precedence: an internal location is navigated even if it also
        // looks like mail or calendar, and mail wins over calendar.
        return if (host.isInternal(location)) {
            RouteCommand.NAVIGATE
        } else if (AppUtils.hasMailtoFields(location) || org.slf4j.helpers.c_2.G(location)) {
            RouteCommand.NAVIGATE_MAILTO
        } else if (host.isCalendarUrl(location)) {
            RouteCommand.OPEN_CALENDAR_APP
        } else {
            val properties = host.propertiesFor(location)
            if (properties != null) {
                // When the host opts to open externally, any location with path properties goes to
                // the browser, and the list and per-path flag below are not consulted.
                if (host.shouldOpenExternally()) {
                    RouteCommand.OPEN_BROWSER
                } else {
                    // The list matches whole strings exactly, not prefixes, so a location with an
                    // extra query parameter is not caught by it.
                    val browserUrls = listFor(host.getGlobalProperties()["external_browser_urls"])
                    if (browserUrls.contains(location)) {
                        RouteCommand.OPEN_BROWSER
                    } else if (properties["open_in_browser"]?.toBoolean() == true) {
                        RouteCommand.OPEN_BROWSER
                    } else if (host.propertiesFor(location) != null) {
                        RouteCommand.OPEN_CUSTOM_TAB
                    } else RouteCommand.STOP
                }
            } else {
                if (host.propertiesFor(location) != null) {
                    RouteCommand.OPEN_CUSTOM_TAB
                } else RouteCommand.STOP
            }
        }
    }
    // endregion

    // region properties

    /**
     * True when the host can navigate to this URL itself.
     *
     * A URL is navigable when it has path properties, is either on our
     * own host or starts with one of the external navigable hosts and is
     * not flagged to open in an external browser or calendar app.
     */
    fun isNavigable(host: RouteHost, location: String): Boolean {
        // No path properties means not navigable, whatever the host.
        val pathProperties = host.propertiesFor(location) ?: return false
        val isOwnHost = host.isOwnHost(location)
        // An entry must both prefix the location and parse to the same host, so a prefix match
        // whose host parses differently is rejected.
        val isExternalHost = listFor(
            host.getGlobalProperties()["external_navigable_hosts"]
        ).any { location.startsWith(it) && Uri.parse(location).host == Uri.parse(it).host }
        return (isOwnHost || isExternalHost) &&
            pathProperties["open_in_browser"]?.toBoolean() != true &&
            pathProperties["open_in_calendar_app"]?.toBoolean() != true
    }

    fun onNewLocation(host: RouteHost, newLocation: String) {
        if (host.isOwnHost(newLocation)) {
            host.fragment.activity
        }
    }

    /**
     * Returns true only for NAVIGATE; the other commands are carried out here and return false, as
     * does STOP.
     */
    fun dispatchRoute(host: RouteHost, newLocation: String): Boolean {
        val target = newLocation
        when (host.routeCommandFor(target)) {
            RouteCommand.STOP -> return false
            RouteCommand.OPEN_CUSTOM_TAB -> host.openCustomTab(target)
            RouteCommand.OPEN_BROWSER -> host.openInBrowser(target)
            RouteCommand.OPEN_CALENDAR_APP -> host.openCalendarApp(target)
            // The target is rewritten by the host's mailtoUrl before navigating.
            RouteCommand.NAVIGATE_MAILTO -> host.navigate(host.mailtoUrl(target))
            RouteCommand.NAVIGATE -> return true
        }
        return false
    }

    /**
     * Unlike isNavigable, external navigable hosts do not count here; the location must be on the
     * host's own host.
     */
    fun shouldOpenInCalendarApp(host: RouteHost, location: String): Boolean {
        val pathProperties = host.propertiesFor(location) ?: return false

        return host.isOwnHost(location) &&
            pathProperties["open_in_calendar_app"]?.toBoolean() == true
    }

    /**
     * Only a malformed URL yields null; other exceptions from the path configuration reach the
     * caller.
     */
    fun fetchPathProperties(host: RouteHost, location: String): HashMap<String, String>? {
        return try {
            host.session.pathConfiguration.properties(location)
        } catch (e: MalformedURLException) {
            null
        }
    }

    /**
     * Splits on commas and trims each entry, so a list written with spaces after the commas still
     * gives bare entries; null gives an empty list.
     */
    private fun listFor(value: String?): List<String> {
        return value?.split(",")?.map { it.trim() } ?: emptyList()
    }

    // endregion

    // region Navigation

    fun navigateBack(host: RouteHost) {
        // A navigate_back_path property on the current path replaces the default back step with
        // navigation to that path, resolved by the host.
        val navigateBackPath = host.pathProperties["navigate_back_path"]

        if (navigateBackPath == null) {
            host.turboNavigateBack()
        } else {
            host.navigate(host.resolvePath(navigateBackPath))
        }
    }

    /**
     * Same override as navigateBack, applied to the up action.
     */
    fun navigateUp(host: RouteHost) {
        val navigateBackPath = host.pathProperties["navigate_back_path"]

        if (navigateBackPath == null) {
            host.turboNavigateUp()
        } else {
            host.navigate(host.resolvePath(navigateBackPath))
        }
    }

    // endregion

    // region External

    fun openCalendarApp(host: RouteHost, location: String) {
        // A fragment without a context makes this a no-op.
        val context = host.fragment.context

        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(location))
            // Limiting the intent to the calendar app's package makes startActivity throw
            // ActivityNotFoundException when that app is missing, which sends the user to the
            // store listing instead.
            intent.setPackage(HeyApp.Calendar.packageName)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                host.navigate(CALENDAR_PLAY_STORE_URL)
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(host), org.slf4j.helpers.c_2.h(e))
                }
            }
        }
    }

    fun openWithSystemApp(host: RouteHost, location: String) {
        val context = host.fragment.context

        if (context != null) {
            // No package is set, so Android picks any app that handles the URI; if none does, the
            // failure is only logged.
            val intent = Intent(Intent.ACTION_VIEW, location.toUri())

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val logger = LogHub.logger
                if (logger.isEnabled()) {
                    logger.log(ClogLevel.E, org.slf4j.helpers.c_2.I(host), org.slf4j.helpers.c_2.h(e))
                }
            }
        }
    }

    fun openCustomTab(host: RouteHost, location: String) {
        val context = host.fragment.context
        if (context == null) return
        // ORing with 0xff000000 forces the alpha byte to full opacity, so a theme colour of
        // 0x00FFFFFF becomes 0xFFFFFFFF for the toolbar and navigation bar.
        val colorSurface = MaterialColors.getColor(
            context,
            R_2.attr.colorSurface,
            "Color attr not available in theme"
        ) or 0xff000000.toInt()

        val builder = TabIntentBuilder()
        // Title visibility 1 shows the page title in the Custom Tab toolbar.
        builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        builder.intent.putExtra(
            "android.support.customtabs.extra.ENABLE_URLBAR_HIDING",
            true
        )
        builder.shareState = 1
        builder.intent.putExtra(
            "android.support.customtabs.extra.SHARE_MENU_ITEM",
            true
        )
        val bundle = Bundle().apply {
            putInt(
                "android.support.customtabs.extra.TOOLBAR_COLOR",
                colorSurface
            )
            putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", colorSurface)
        }
        builder.colorSchemeBundle = bundle
        val customTabsIntent: Y0_2 = builder.build()

        // Any failure while parsing or launching falls back to opening the location in the
        // browser.
        try {
            val uri = Uri.parse(location)
            val intent = customTabsIntent.a_3 as Intent
            intent.data = uri
            ApiDayBackgroundCompanion.startActivity(context, intent, customTabsIntent.b as Bundle?)
        } catch (e: Exception) {
            host.openInBrowser(location)
        }
    }
    // endregion

    // region Visit
    fun visit(host: RouteHost, location: String, options: TurboVisitOptions, baseUrl: Bundle?) {
        // beforeVisit always runs before turboNavigate, and the last argument to turboNavigate is
        // passed as null.
        host.beforeVisit(location)
        host.turboNavigate(location, options, baseUrl, null)
    }
    // endregion

    private const val CALENDAR_PLAY_STORE_URL =
        "https://play.google.com/store/apps/details?id=com.evberio.heycalendar"
}
