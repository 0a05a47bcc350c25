package com.evberio.heyshared.feature.login.ui.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.m_2
import androidx.navigation.fragment.FragmentNavigator
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.library.viewbase.navigation.Destination.RouteCommand
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.ScaleProvider
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.session.TurboSessionModalResult
import dev.hotwire.turbo.views.TurboWebView
import dev.hotwire.turbo.visit.TurboVisitOptions
import app.navigation.LocationRouter
import navigation.RouteHandler
import app.navigation.RouteHost
import org.koin.android.ext.android.inject
import app.util2.AppUtils
import urls.BaseUrlProvider
import java.util.HashMap

/**
 * Base for login screens. Navigation, routing and bridge calls all go through LocationRouter with
 * this fragment as the RouteHost.
 */
abstract class LoginBaseFragment :
    TurboFragment(),
    RouteHost {
    val helper: BaseUrlProvider by inject()

    private val routeHandler: RouteHandler by inject()

    abstract val presenter: LoginBaseViewModel

    abstract val layoutId: Int

    abstract fun observeState()

    abstract fun setupListeners()

    abstract fun setupToolbar()

    override val webView: TurboWebView
        get() = session.webView

    override fun bridgeValue(value: String): String = LocationRouter.toAbsoluteUrl(this, value)

    override fun bridgeWebViewIsReady(): Boolean = session.isReady

    override val pathSettings: HashMap<String, Any>
        get() = session.pathConfiguration.settings

    /**
     * The login repository decides this, not the web session.
     */
    override val hasPendingActions: Boolean
        get() = presenter.loginRepository.hasPendingActions()

    /**
     * The layout comes from each subclass's layoutId. attachToRoot is false because the fragment
     * manager adds the returned view to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = layoutInflater.inflate(
        layoutId,
        container,
        false,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Base setup runs first, then the subclass hooks below.
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()

        // When this screen is popped, it fades out while shrinking from full size to 80%.
        returnTransition =
            MaterialFadeThrough().apply {
                secondaryAnimatorProvider = ScaleProvider()
                    .apply {
                        outgoingStartScale = 1.0f
                        outgoingEndScale = .8f
                    }
            }

        // Views are built before listeners and the toolbar are attached to them. State is observed
        // last, so the first emitted state finds every view ready.
        this@LoginBaseFragment.setupViews()
        this@LoginBaseFragment.setupListeners()
        this@LoginBaseFragment.setupToolbar()
        observeState()
    }

    /**
     * Indicates whether the destination observe title changes.
     */
    override fun shouldObserveTitleChanges(): Boolean = false

    /**
     * Indicates whether [url] has the same host as the current stage.
     */
    override fun isSameHost(url: String): Boolean =
        Uri.parse(url).host == Uri.parse((helper.identity as IdentitySession).stage.url).host

    abstract fun setupViews()

    /**
     * Login screens ignore enabled-state changes, so this stays empty.
     */
    override fun onStateChanged(enabled: Boolean) {
        // Not used by the login screens.
    }

    override fun urlFor(path: String): String = helper.buildUrl(path)

    override fun shouldHandleLocally(url: String): Boolean = LocationRouter.shouldHandleLocally(this, url)

    override fun handleEvent(message: String) {
        LocationRouter.handleEvent(this, message)
    }

    override fun dispatchAction(path: String) {
        LocationRouter.dispatchAction(this, path)
    }

    override fun sendCommand(command: String) {
        LocationRouter.sendCommand(this, command)
    }

    override fun resolveRoute(location: String): RouteCommand = LocationRouter.resolveRoute(this, location)

    override fun openLocation(location: String) {
        LocationRouter.openLocation(this, location)
    }

    override fun pathProperties(path: String): HashMap<String, Any> = LocationRouter.pathProperties(this, path)

    override fun shouldNavigateTo(location: String): Boolean = LocationRouter.shouldNavigateTo(this, location)

    override fun isBridgeEnabled(path: String): Boolean = LocationRouter.isNavigable(this, path)

    override fun navigate(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
    ) {
        LocationRouter.navigate(this, location, options, bundle)
    }

    override fun navigateBack() {
        LocationRouter.navigateBack(this)
    }

    override fun navigateUp() {
        LocationRouter.navigateUp(this)
    }

    /**
     * The location carried by the modal result is opened before the default modal handling runs.
     */
    override fun onStartAfterModalResult(result: TurboSessionModalResult) {
        LocationRouter.openLocation(this, result.location)

        super.onStartAfterModalResult(result)
    }

    /**
     * The new-message URL is built on the same base as urlFor, together with the query AppUtils
     * derives from mailTo.
     */
    override fun composeMessageUrl(mailTo: String): String {
        return m_2.o(
            helper.buildUrl("/messages/new"),
            AppUtils.mailToQuery(mailTo)
        )
    }
}
