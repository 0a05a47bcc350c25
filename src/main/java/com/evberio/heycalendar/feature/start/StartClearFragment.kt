package com.evberio.heycalendar.feature.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import events.ErrorEvent
import dev.hotwire.turbo.fragments.TurboFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import app.navigation.CalendarUrlBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Represents the clear state of the start screen, handling navigation logic.
 *
 * Clears authentication and cached data, then presents the landing screen
 * when there are no identities left, or switches to the first remaining
 * identity otherwise.
 */
@TurboNavGraphDestination(uri = "hey://fragment/start/clear")
class StartClearFragment : TurboFragment() {

    val viewModel by viewModel<StartViewModel>()

    // Resolves URL paths, such as the landing screen.
    private val routeResolver: CalendarUrlBuilder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle the system back button on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back closes the whole activity rather than returning to an earlier destination.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Render the start screen content.
            setContent(StartScreenComposables.startScreenContent as @Composable () -> Unit)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back to this screen repeats the
        // clear.
        viewModel.invalidateAuthenticationAndCachedData()
    }

    // Observe the view model's state.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle API error states.
        viewModel.error.observe(viewLifecycleOwner) {
            // Errors still route onward, so a failed clear never leaves the user stuck on this
            // screen.
            routeStart()
        }

        // Manage loading states for the UI.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == false) routeStart()
        }
    }

    // Navigate to the landing screen when there are no remaining identities, or
    // switch to the first remaining identity.
    fun routeStart() {
        // Read at routing time, after the clear, so this reflects only the identities that remain.
        if (viewModel.repository.identityScopes.identities.isEmpty()) {
            navigate(routeResolver.resolveUrl("/native/start/landing"))
        } else {
            // The tracker's switchIdentity is given the first identity and null for both other
            // arguments; the start then goes on to the main screen as after a sign-in.
            viewModel.repository.identityScopes.identities.first().also { identity ->
                viewModel.repository.analyticsTracker.switchIdentity(identity, null, null)
            }
            viewModel.repository.analyticsTracker.accountEvents.i(ErrorEvent(true))
        }
    }

}
