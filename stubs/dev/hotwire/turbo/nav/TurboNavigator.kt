// Part of the stand-in for dev.hotwire:turbo (not served): carries out a destination's navigation on its nav host's
// NavController. The new location's path properties pick the registered destination (by its uri), the
// presentation (push, replace, pop, clear_all, replace_root, refresh, none) and the context (leaving a modal
// pops it and hands the navigation to the destination below as a TurboSessionModalResult).
package dev.hotwire.turbo.nav

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import dev.hotwire.turbo.config.TurboPathConfigurationProperties
import dev.hotwire.turbo.config.context
import dev.hotwire.turbo.config.logError
import dev.hotwire.turbo.config.logEvent
import dev.hotwire.turbo.config.presentation
import dev.hotwire.turbo.config.uri
import dev.hotwire.turbo.session.TurboSessionModalResult
import dev.hotwire.turbo.visit.TurboVisitAction
import dev.hotwire.turbo.visit.TurboVisitOptions

/**
 * Carries out a destination's navigation on its nav host's NavController, looked up at each use.
 * navigate first asks shouldNavigateTo; a non-default presentation from the new location's
 * properties is used as given, otherwise the same location or a REPLACE action gives REPLACE and
 * anything else PUSH. Going from a MODAL destination to a DEFAULT location pops until a non-modal
 * entry is on top; a dialog hands the navigation straight to the fragment below, while any other
 * fragment leaves it in session.modalResult. navigateTo finds the graph destination whose deep
 * link is the properties' uri and passes the location and visit action in a copy of the bundle.
 */
internal class TurboNavigator(private val destination: TurboNavDestination) {
    private val controller: NavController
        get() = destination.sessionNavHostFragment.navController

    fun navigate(location: String, options: TurboVisitOptions, bundle: Bundle?, extras: FragmentNavigator.Extras?) {
        if (!destination.shouldNavigateTo(location)) return
        val session = destination.session
        val properties = session.pathConfiguration.properties(location)
        val presentation = presentationFor(location, options, properties)
        logEvent("navigate", "$location ($presentation, ${properties.context})")

        if (presentation == TurboNavPresentation.NONE) return
        if (destination.pathProperties.context == TurboNavPresentationContext.MODAL &&
            properties.context == TurboNavPresentationContext.DEFAULT
        ) {
            // Leaving a modal: dismiss it; the destination below carries out the rest when it starts again.
            val navigates = presentation != TurboNavPresentation.POP && presentation != TurboNavPresentation.REFRESH
            if (destination.fragment is DialogFragment) {
                // A dialog leaves the destination below started: it navigates right away.
                popModals()
                val below = destination.sessionNavHostFragment.childFragmentManager.primaryNavigationFragment
                if (navigates) (below as? TurboNavDestination)?.navigate(location, options, bundle)
            } else {
                session.modalResult = TurboSessionModalResult(location, options, bundle, navigates)
                popModals()
            }
            return
        }
        when (presentation) {
            TurboNavPresentation.POP, TurboNavPresentation.REFRESH -> navigateBack()
            TurboNavPresentation.CLEAR_ALL -> clearBackStack {}
            TurboNavPresentation.REPLACE_ROOT -> clearBackStack {
                val root = controller.currentDestination
                navigateTo(location, options, bundle, extras, properties, popUpTo = root?.id)
            }
            TurboNavPresentation.REPLACE ->
                navigateTo(location, options, bundle, extras, properties, popUpTo = controller.currentDestination?.id)
            else -> navigateTo(location, options, bundle, extras, properties, popUpTo = null)
        }
    }

    fun navigateUp() {
        val fragment = destination.fragment
        if (fragment is DialogFragment) fragment.dismiss() else controller.navigateUp()
    }

    fun navigateBack() {
        if (controller.previousBackStackEntry == null) {
            destination.fragment.requireActivity().finish()
        } else {
            controller.popBackStack()
        }
    }

    fun clearBackStack(onCleared: () -> Unit) {
        while (controller.previousBackStackEntry != null) {
            if (!controller.popBackStack()) break
        }
        onCleared()
    }

    private fun presentationFor(
        location: String,
        options: TurboVisitOptions,
        properties: TurboPathConfigurationProperties,
    ): TurboNavPresentation {
        val presentation = properties.presentation
        if (presentation != TurboNavPresentation.DEFAULT) return presentation
        return if (location == destination.location || options.action == TurboVisitAction.REPLACE) {
            TurboNavPresentation.REPLACE
        } else {
            TurboNavPresentation.PUSH
        }
    }

    private fun popModals() {
        val pathConfiguration = destination.session.pathConfiguration
        do {
            if (!controller.popBackStack()) break
            val location = controller.currentBackStackEntry?.arguments?.getString(TurboNavDestination.ARG_LOCATION)
        } while (location != null && controller.previousBackStackEntry != null &&
            pathConfiguration.properties(location).context == TurboNavPresentationContext.MODAL
        )
    }

    private fun navigateTo(
        location: String,
        options: TurboVisitOptions,
        bundle: Bundle?,
        extras: FragmentNavigator.Extras?,
        properties: TurboPathConfigurationProperties,
        popUpTo: Int?,
    ) {
        val uri = properties.uri
        val target = uri?.let { findDestination(controller.graph, it) }
        if (target == null) {
            logError("No registered destination for $location (uri: $uri)")
            return
        }
        val arguments = Bundle(bundle ?: Bundle()).apply {
            putString(TurboNavDestination.ARG_LOCATION, location)
            putString(TurboNavDestination.ARG_VISIT_ACTION, options.action.name)
        }
        if (target is ActivityNavigator.Destination) {
            controller.navigate(target.id, arguments)
            return
        }
        val navOptions = destination.getNavigationOptions(location, properties).let { base ->
            if (popUpTo == null) base else base.withPopUpTo(popUpTo)
        }
        controller.navigate(target.id, arguments, navOptions, extras)
    }

    private fun findDestination(graph: NavGraph, uri: android.net.Uri): NavDestination? =
        graph.firstOrNull { it.hasDeepLink(uri) }

    private fun NavOptions.withPopUpTo(id: Int): NavOptions =
        NavOptions.Builder()
            .setLaunchSingleTop(shouldLaunchSingleTop())
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .setPopUpTo(id, true)
            .build()
}
