/*
 * An abstract base for login screens built on TurboFragment. It inflates the subclass's layout,
 * sets Material fade-through transitions, and then calls the subclass hooks in a fixed order.
 * Navigation calls are passed straight to RouteHost's own implementations. URL building and host
 * checks go through the BaseUrlProvider injected into helper.
 */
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
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.ScaleProvider
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.visit.TurboVisitOptions
import app.navigation.RouteHost
import org.koin.android.ext.android.inject
import app.util2.AppUtils
import urls.BaseUrlProvider

abstract class LoginBaseFragment :
    TurboFragment(),
    RouteHost {
    /**
     * Koin's inject resolves this lazily on first access. It is the single base used by
     * toAbsoluteUrl, composeMailUrl and isSameHost.
     */
    val helper: BaseUrlProvider by inject()

    abstract fun getPresenter(): LoginBaseViewModel

    abstract val layoutId: Int

    abstract fun observeState()

    abstract fun setupListeners()

    abstract fun setupToolbar()

    /**
     * The bridge counts as ready exactly when the Turbo session reports it is ready.
     */
    override fun bridgeWebViewIsReady(): Boolean = session.isReady

    /**
     * The login repository reads the user's choice, not the web session.
     */
    override val openLinksInBrowserPreference: Boolean
        get() = getPresenter().loginRepository.openLinksInBrowser()

    /**
     * This inflates with the fragment's own layoutInflater, not the inflater parameter.
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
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
        // The super call runs first, so TurboFragment's view setup is done before any subclass
        // hook runs.
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()

        // Going back, outgoing content fades while it shrinks from full size (1.0) to 80% (0.8).
        returnTransition =
            MaterialFadeThrough().apply {
                secondaryAnimatorProvider = ScaleProvider()
                    .apply {
                        outgoingStartScale = 1.0f
                        outgoingEndScale = .8f
                    }
            }

        // Subclasses can rely on this order: views are set up before listeners and the toolbar,
        // and observeState is called last.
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
        Uri.parse(url).host == Uri.parse((helper.provider as IdentitySession).stage.url).host

    abstract fun setupViews()

    /**
     * A relative location such as "/messages" is resolved against the provider's base.
     */
    override fun toAbsoluteUrl(location: String): String = helper.resolveUrl(location)

    /**
     * super<RouteHost> picks RouteHost's implementation explicitly, and the navigation overrides
     * below do the same.
     */
    override fun shouldNavigateTo(newLocation: String): Boolean = super<RouteHost>.shouldNavigateTo(newLocation)

    override fun navigate(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
    ) = super<RouteHost>.navigate(location, options, bundle, extras)

    override fun navigateBack(): Unit = super<RouteHost>.navigateBack()

    override fun navigateUp(): Unit = super<RouteHost>.navigateUp()

    /**
     * The new-message URL is built on the same base as toAbsoluteUrl, together with the query
     * AppUtils derives from mailTo.
     */
    override fun composeMailUrl(mailTo: String): String {
        return m_2.o(
            helper.resolveUrl("/messages/new"),
            AppUtils.mailToQuery(mailTo)
        )
    }
}
