package com.evberio.heycalendar.feature.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.transition.r_2
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import kotlin.collections.L_2
import app.navigation.CalendarUrlBuilder
import notifications.NotificationSettingsChecker
import org.koin.android.ext.android.inject

@TurboNavGraphDestination(uri = "hey://fragment/settings/link_account")
class SettingsLinkAccountFragment : TurboFragment() {

    /**
     * Both dependencies come from Koin lazily and are resolved on first use, not at construction.
     */
    private val routeResolver: CalendarUrlBuilder by inject()
    private val identityManager: NotificationSettingsChecker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destroyed view-tree lifecycle rather than to
            // detaching the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The link-account content (SettingsLinkAccountLambda) draws the screen inside the app's
            // theme, whose locals it reads.
            setContent(a_2(-376087376, SettingsLinkAccountLambda(this@SettingsLinkAccountFragment, 1), true) as @Composable () -> Unit)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a permission change made while the screen was paused is seen on
        // return. The flag passed is true when posting is not allowed.
        L_2.f(this, !identityManager.canPostNotifications(requireContext()))
    }

    // Opens the start screen in "add identity" mode and closes the current activity.
    internal fun navigateToStartActivityToAddIdentity() {
        navigate(
            routeResolver.resolveUrl("/activity/start"),
            bundle = r_2.k("add_identity" to true),
        )
        // If the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }

}
