/*
 * Hosts a Turbo web screen and connects it to routing, a bridge and error display. Turbo calls the
 * overridden hooks: visit failures become an ErrorState shown in a Compose view, form submissions
 * toggle a progress menu item, and cold-boot and WebView attach events go to the injected bridge
 * delegate. Link and navigation questions are answered by LocationRouter and CalendarUrlBuilder,
 * with the fragment passed in as the RouteHost. The bridge delegate observes the view lifecycle
 * from onViewCreated until onDestroyView. The soft keyboard is tracked by sizing a spacer view to
 * the IME inset.
 */
package com.evberio.heycalendar.feature.web.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions
import com.evberio.heycalendar.feature.web.R
import com.evberio.heycalendar.feature.web.bridge.TrixComponentBase
import com.evberio.heycalendar.feature.web.presentation.WebViewModel
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.library.viewbase.navigation.RouteCommand
import com.evberio.heyshared.library.web.R as WebLibraryR
import com.evberio.heycalendar.library.resources.R as ResourcesR
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.ScaleProvider
import dev.hotwire.strada.BridgeDelegate
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.config.context
import dev.hotwire.turbo.errors.HttpError
import dev.hotwire.turbo.errors.LoadError
import dev.hotwire.turbo.errors.TurboVisitError
import dev.hotwire.turbo.errors.WebError
import dev.hotwire.turbo.errors.WebSslError
import dev.hotwire.turbo.fragments.TurboWebFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import dev.hotwire.turbo.nav.TurboNavPresentationContext
import dev.hotwire.turbo.views.TurboWebChromeClient
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitOptions
import errors.ErrorPresenter
import errors.ErrorState
import kotlin.collections.L_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.navigation.CalendarUrlBuilder
import app.navigation.LocationRouter
import app.navigation.RouteHost
import notifications.NotificationSettingsChecker
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.AppUtils

/**
 * Registered as the nav graph destination for this URI. The class and setupTransitions are open,
 * so subclasses can replace the transitions.
 */
@TurboNavGraphDestination(uri = "hey://fragment/web")
open class WebFragment : TurboWebFragment(), RouteHost {
    /**
     * Koin's inject resolves each dependency lazily, on first access, not when the fragment is
     * constructed.
     */
    val viewModel: WebViewModel by inject()
    private val errorPresenter: ErrorPresenter by inject()
    private val preferences: PersistentPrefs by inject()
    private val linkHandler: CalendarUrlBuilder by inject()
    private val networkMonitor: NotificationSettingsChecker by inject()
    /**
     * Resolved lazily with the fragment's location and the fragment itself as parameters, so the
     * location used is the one current at first access. The same delegate then serves for the rest
     * of the fragment's life.
     */
    val bridgeDelegate: BridgeDelegate<RouteHost> by inject(parameters = { parametersOf(location, this) })

    override fun createErrorView(error: TurboVisitError): View {
        // Branches are tested top to bottom, so specific subtypes must stay above their parents. A
        // 404 matches NotFound and gets the not-found title, while a 418 falls through to the
        // generic ClientError branch. Every client error turns retry off, and the server and web
        // errors leave showRetry at ErrorState's default.
        val errorState =
            with(errorPresenter) {
                when (error) {
                    is HttpError.ClientError.Unauthorized -> {
                        ErrorState(
                            description = WebLibraryR.string.error_http_unauthorized,
                            code = error.statusCode,
                            showRetry = false,
                        )
                    }
                    is HttpError.ClientError.Forbidden -> {
                        ErrorState(
                            description = WebLibraryR.string.error_http_forbidden,
                            code = error.statusCode,
                            showRetry = false,
                        )
                    }
                    is HttpError.ClientError.NotFound -> {
                        ErrorState(
                            title = WebLibraryR.string.error_title_not_found,
                            description = WebLibraryR.string.error_http_not_found,
                            code = error.statusCode,
                            showRetry = false,
                        )
                    }
                    is HttpError.ClientError.TooManyRequests -> {
                        ErrorState(
                            description = WebLibraryR.string.error_http_too_many_requests,
                            code = error.statusCode,
                            showRetry = false,
                        )
                    }
                    is HttpError.ClientError -> {
                        ErrorState(
                            description = WebLibraryR.string.error_http_other_client_error,
                            code = error.statusCode,
                            showRetry = false,
                        )
                    }
                    is HttpError.ServerError.InternalServerError -> {
                        ErrorState(description = WebLibraryR.string.error_http_internal_server_error, code = error.statusCode)
                    }
                    is HttpError.ServerError.ServiceUnavailable -> {
                        ErrorState(description = WebLibraryR.string.error_http_service_unavailable, code = error.statusCode)
                    }
                    is HttpError.ServerError -> {
                        ErrorState(description = WebLibraryR.string.error_http_other_server_error, code = error.statusCode)
                    }
                    is HttpError -> {
                        // Any other HTTP error reuses the server-error text. After this, SSL
                        // errors get their own message, and connect, IO and host-lookup failures
                        // share the connection message. Other WebErrors get the generic text, and
                        // LoadError is shown with no code.
                        ErrorState(description = WebLibraryR.string.error_http_other_server_error, code = error.statusCode)
                    }
                    is WebSslError ->
                        ErrorState(description = WebLibraryR.string.error_web_ssl, code = error.errorCode)
                    is WebError.Connect ->
                        ErrorState(description = WebLibraryR.string.error_web_view_connection, code = error.errorCode)
                    is WebError.IO ->
                        ErrorState(description = WebLibraryR.string.error_web_view_connection, code = error.errorCode)
                    is WebError.HostLookup ->
                        ErrorState(description = WebLibraryR.string.error_web_view_connection, code = error.errorCode)
                    is WebError ->
                        ErrorState(description = WebLibraryR.string.error_generic, code = error.errorCode)
                    is LoadError ->
                        ErrorState(description = WebLibraryR.string.error_generic, code = null)
                }
            }

        // The error UI is a Compose view built each time an error view is requested, and the state
        // chosen above is captured by the content lambda.
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen content receives the chosen error state and this fragment.
                WebScreenContent(errorState, this@WebFragment).invoke(o_2.wrap(currentComposer), 0)
            }
        }
    }

    override fun onFormSubmissionStarted(location: String) {
        // The safe calls make this do nothing when there is no toolbar or when the menu lacks the
        // progress item. That item comes from the menu inflated in onViewCreated.
        toolbarForNavigation()?.menu?.findItem(R.id.menu_progress)?.isVisible = true
    }

    override fun onFormSubmissionFinished(location: String) {
        toolbarForNavigation()?.menu?.findItem(R.id.menu_progress)?.isVisible = false
        // Identity is refreshed on every finished submission, and this method does not look at the
        // submission's outcome.
        viewModel.refreshIdentity()
    }

    override fun onColdBootPageStarted(location: String) {
        // Cold-boot events go only to the bridge delegate, and no base implementation is called
        // here.
        bridgeDelegate.onColdBootPageStarted()
    }

    override fun onColdBootPageCompleted(location: String) {
        bridgeDelegate.onColdBootPageCompleted()
    }

    override fun onWebViewAttached(webView: TurboWebView) {
        // super runs before the bridge is told, so the base class handles the attach first. The
        // detach hook below keeps the same order.
        super.onWebViewAttached(webView)
        bridgeDelegate.onWebViewAttached(webView)
    }

    override fun onWebViewDetached(webView: TurboWebView) {
        super.onWebViewDetached(webView)
        bridgeDelegate.onWebViewDetached()
    }

    /**
     * Host checks and URL resolution both go to CalendarUrlBuilder.
     */
    override fun isSameHost(url: String): Boolean = linkHandler.isSameHost(url)

    override fun resolveUrl(url: String): String = linkHandler.resolveUrl(url)

    /**
     * Builds the in-app compose URL from the absolute form of /messages/new followed directly by
     * whatever normalizeMailto returns. No separator is added between the two parts here.
     */
    override fun composeMailUrl(mailTo: String) = linkHandler.resolveUrl("/messages/new") + AppUtils.normalizeMailto(mailTo)

    /**
     * Modal paths slide from the bottom for both push and pop. Every other context enters from the
     * right and leaves to the left, reversed on pop. launchSingleTop is false in both, so visiting
     * the current destination again stacks a new entry.
     */
    override fun getNavigationOptions(
        newLocation: String,
        newPathProperties: TurboPathConfigurationProperties,
    ): NavOptions =
        when (newPathProperties.context) {
            TurboNavPresentationContext.MODAL -> {
                navOptions {
                    launchSingleTop = false
                    anim {
                        enter = ResourcesR.anim.enter_slide_in_bottom
                        exit = ResourcesR.anim.exit_slide_out_bottom
                        popEnter = ResourcesR.anim.enter_slide_in_bottom
                        popExit = ResourcesR.anim.exit_slide_out_bottom
                    }
                }
            }
            else -> {
                navOptions {
                    launchSingleTop = false
                    anim {
                        enter = ResourcesR.anim.enter_slide_in_right
                        exit = ResourcesR.anim.exit_slide_out_left
                        popEnter = ResourcesR.anim.enter_slide_in_left
                        popExit = ResourcesR.anim.exit_slide_out_right
                    }
                }
            }
        }

    /**
     * Back and up navigation are handled by LocationRouter, with this fragment as the host.
     */
    override fun navigateBack() = LocationRouter.navigateBack(this)

    override fun navigateUp() = LocationRouter.navigateUp(this)

    override fun shouldObserveTitleChanges(): Boolean = false

    override fun createWebChromeClient(): TurboWebChromeClient = WebViewChromeClient(session)

    /**
     * Only active components that are TrixComponentBase instances are switched. Other components
     * are left as they are, and nothing happens if none match.
     */
    fun setBridgeComponentsEnabled(enabled: Boolean) {
        bridgeDelegate.activeComponents
            .filterIsInstance<TrixComponentBase>()
            .forEach { component ->
                component.setEnabled(enabled)
            }
    }

    /**
     * Read from the session on every access, so it reflects whichever path configuration is loaded
     * at that moment.
     */
    override val pathSettings: TurboPathConfigurationProperties get() = session.pathConfiguration.settings

    /**
     * These RouteHost members pass the fragment itself to LocationRouter and return its answer
     * unchanged.
     */
    override fun isNavigable(location: String): Boolean {
        return LocationRouter.isNavigable(this, location)
    }

    override fun shouldNavigateTo(location: String): Boolean {
        return LocationRouter.dispatchRoute(this, location)
    }

    override fun onNewLocation(location: String) {
        LocationRouter.onNewLocation(this, location)
    }

    override fun fetchPathProperties(location: String): TurboPathConfigurationProperties? {
        return LocationRouter.fetchPathProperties(this, location)
    }

    override fun toAbsoluteUrl(location: String): String {
        return LocationRouter.toAbsoluteUrl(this, location)
    }

    override fun webView(): TurboWebView = session.webView

    override fun bridgeWebViewIsReady(): Boolean = session.isReady

    override fun shouldOpenInCalendarApp(location: String): Boolean {
        return LocationRouter.shouldOpenInCalendarApp(this, location)
    }

    override fun openCalendarApp(location: String) {
        LocationRouter.openCalendarApp(this, location)
    }

    override fun routeCommandFor(location: String): RouteCommand {
        return LocationRouter.routeCommandFor(this, location)
    }

    /**
     * runBlocking holds the calling thread until the preference flow emits its first value. first
     * then takes that value and stops collecting, and every read repeats the lookup.
     */
    override val openLinksInBrowserPreference: Boolean
        get() = runBlocking {
            preferences.openLinksInBrowser.first()
        }

    override fun openCustomTab(location: String) {
        LocationRouter.openCustomTab(this, location)
    }

    override fun openWithSystemApp(location: String) {
        LocationRouter.openWithSystemApp(this, location)
    }

    override fun navigate(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
    ) {
        // Visits go through LocationRouter with the options and bundle. The navigator extras are
        // not passed on.
        LocationRouter.visit(this, location, options, bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.web_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupTransitions()

        // The menu is cleared before inflating, so a recreated view does not end up with duplicate
        // items, including the progress item that form submissions toggle.
        toolbarForNavigation()?.menu?.clear()
        toolbarForNavigation()?.inflateMenu(R.menu.web)

        // The delegate observes the view lifecycle rather than the fragment's, so it follows view
        // creation and destruction. The matching removal is in onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(bridgeDelegate)

        setupKeyboardInsets(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(bridgeDelegate)
    }

    override fun onResume() {
        super.onResume()
        // The checker is asked on every resume, so the flag is recomputed each time. It is true
        // when the checker reports notifications disabled.
        L_2.f(this, !networkMonitor.isNotificationsEnabled(requireContext()))
    }

    /**
     * Configures the fade-through enter, exit and return transitions.
     */
    open fun setupTransitions() {
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        // Only the return transition adds a scale: the outgoing screen shrinks from full size to
        // 80% while it fades.
        returnTransition =
            MaterialFadeThrough().apply {
                secondaryAnimatorProvider =
                    ScaleProvider().apply {
                        outgoingStartScale = 1.0f
                        outgoingEndScale = 0.8f
                    }
            }
    }

    private fun setupKeyboardInsets(view: View) {
        // Each early return leaves the soft input mode and the insets listener untouched. This
        // happens when the layout has no spacer, the fragment has no activity, or there is no
        // view.
        val spacer = view.findViewById<View>(R.id.keyboard_spacer) ?: return
        val window = activity?.window ?: return
        val rootView = this.view ?: return

        // Adjust nothing on API 30+, resize below
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The spacer's height follows the IME bottom inset, so it is 0 while the keyboard is
        // hidden and matches the keyboard height when it is shown. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Reassigning layoutParams, rather than only changing height, makes the spacer request
            // a new layout so the new height takes effect.
            spacer.layoutParams =
                spacer.layoutParams.apply {
                    height = imeHeight
                }
            insets
        }
    }
}
