// Stand-in for dev.hotwire:turbo (not served): a screen of a TurboSessionNavHostFragment (TurboFragment,
// TurboWebFragment, TurboBottomSheetDialogFragment). It knows its location (the "location" argument), that
// location's path properties, its session, and navigates through the path configuration.
package dev.hotwire.turbo.nav

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.delegates.TurboFragmentDelegate
import dev.hotwire.turbo.fragments.TurboFragmentViewModel
import dev.hotwire.turbo.session.TurboSession
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.visit.TurboVisitOptions

/**
 * Gives a fragment of a TurboSessionNavHostFragment its location from the "location" argument,
 * that location's path properties and its parent's session, and sends navigate, navigateUp,
 * navigateBack and clearBackStack to its delegate's navigator; reading location without that
 * argument throws.
 */
interface TurboNavDestination {
    val fragment: Fragment
        get() = this as Fragment

    val location: String
        get() = requireNotNull(fragment.arguments?.getString(ARG_LOCATION)) { "No location argument for $fragment" }

    val pathProperties: TurboPathConfigurationProperties
        get() = session.pathConfiguration.properties(location)

    val sessionNavHostFragment: TurboSessionNavHostFragment
        get() = fragment.parentFragment as TurboSessionNavHostFragment

    val session: TurboSession
        get() = sessionNavHostFragment.session

    val fragmentViewModel: TurboFragmentViewModel
        get() = delegate().fragmentViewModel

    fun delegate(): TurboFragmentDelegate

    fun toolbarForNavigation(): Toolbar?

    /** Asked before every navigation from this destination; false stops it. */
    fun shouldNavigateTo(newLocation: String): Boolean = true

    fun getNavigationOptions(
        newLocation: String,
        newPathProperties: TurboPathConfigurationProperties,
    ): NavOptions = NavOptions.Builder().build()

    fun navigate(
        location: String,
        options: TurboVisitOptions = TurboVisitOptions(),
        bundle: Bundle? = null,
        extras: FragmentNavigator.Extras? = null,
    ) {
        delegate().navigator.navigate(location, options, bundle, extras)
    }

    fun navigateUp() {
        delegate().navigator.navigateUp()
    }

    fun navigateBack() {
        delegate().navigator.navigateBack()
    }

    fun clearBackStack(onCleared: () -> Unit = {}) {
        delegate().navigator.clearBackStack(onCleared)
    }

    companion object {
        internal const val ARG_LOCATION = "location"
        internal const val ARG_VISIT_ACTION = "turbo-visit-action"
    }
}
