/*
 * Hosts the settings screen as a Compose view inside a Turbo-navigated fragment and handles its
 * actions: linking an account, opening the system notification settings and forcing a full sync.
 * Koin supplies the view models and helpers lazily. onResume rechecks the notification permission
 * each time the fragment returns. onViewCreated collects flows while the view is at least STARTED,
 * reacting to sign-out and to recreate requests. The composed content receives the fragment
 * itself, so it can reach the public view models and handlers.
 */
package com.evberio.heycalendar.feature.settings.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import app.theme.ThemeLocals
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.viewbase.navigation.NativeFragment
import com.evberio.heycalendar.helpers.IdentitySession
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import events.ErrorEvent
import kotlin.collections.L_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.LocationRouter
import notifications.NotificationSettingsChecker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportBeaconViewModel
import sync.SyncIdleStatus

/**
 * Registers the fragment under this URI so Turbo navigation can route to it.
 */
@TurboNavGraphDestination(uri = "hey://fragment/settings")
class SettingsFragment : NativeFragment() {

    /**
     * Koin's viewModel delegate scopes this to the fragment, so it is created on first access and
     * kept across configuration changes.
     */
    val settingsViewModel: SettingsViewModel by viewModel()

    /** Read by the screen content (SettingsScreenContent), which resolves them when it composes. */
    @JvmField
    val logoutViewModel: D6.g_2<LogoutViewModel> =
        object : D6.g_2<LogoutViewModel>, Lazy<LogoutViewModel> by viewModel<LogoutViewModel>() {}
    /**
     * Like logoutViewModel, nothing is created until value is first read.
     */
    @JvmField
    val supportViewModel: D6.g_2<SupportBeaconViewModel> =
        object : D6.g_2<SupportBeaconViewModel>, Lazy<SupportBeaconViewModel> by viewModel<SupportBeaconViewModel>() {}
    private val notificationChecker: NotificationSettingsChecker by inject()
    private val identitySession: IdentitySession by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(b0_2.b)
            // The screen reads the theme's locals: it is drawn inside the app's theme (HeyTheme).
            setContent { ThemeLocals(a_2(1437397513, SettingsScreenContent(this@SettingsFragment), true) as @Composable () -> Unit) }
        }
    }

    override fun onResume() {
        super.onResume()
        L_2.f(this, !notificationChecker.areNotificationsEnabled(requireContext()))
        // Rechecked on every resume because the user may have changed the permission in the system
        // screen opened by onNotificationsSettingsClicked.
        settingsViewModel.checkNotificationStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so collection ends when the view
        // is destroyed. repeatOnLifecycle cancels both collectors below on stop and restarts them
        // on start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A sign-out that has run (its repository's idle status, which the screen state's
                // loading may skip) is the start navigation's false: the main activity goes to the
                // start, which signs in again or goes on with another identity.
                launch {
                    // Reading value here creates the logout view model if the screen has not done
                    // so yet. Every idle status emitted sends the event, not only the first.
                    logoutViewModel.value.repository.events.filterIsInstance<SyncIdleStatus<*>>()
                        .collect { identitySession.accountEvents.i(ErrorEvent(false)) }
                }
                // distinctUntilChanged plus filter recreates only when shouldRecreate turns true.
                // For example, the values false, true, true, false, true recreate the activity
                // twice.
                settingsViewModel.state
                    .map { it.shouldRecreate }
                    .distinctUntilChanged()
                    .filter { it }
                    .collect { requireActivity().recreate() }
            }
        }
    }

    fun onLinkNewAccountClicked() {
        val action = "/native/settings/link_account"
        // The relative path is resolved through urlBuilder into a full URL before navigating.
        navigate(urlBuilder.resolveUrl(action))
    }

    fun onNotificationsSettingsClicked() {
        val intent =
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // EXTRA_APP_PACKAGE tells the system screen which app's notification settings to show.
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            requireContext().packageName
        )
        startActivity(intent)
    }

    fun onForceFullSyncClicked() {
        // The toast appears before any sync is requested.
        Toast.makeText(
            requireContext(), R.string.settings_support_force_full_sync_started,
            Toast.LENGTH_LONG
        ).show()
        // Identities without a scope are skipped
        settingsViewModel.identityScopes.identities.forEach { identity ->
            val scope = settingsViewModel.identityScopes.findScope(identity) ?: return@forEach
            settingsViewModel.syncManager.forceFullSync(scope, true)
        }
        // Navigation back happens only after the loop has visited every identity.
        LocationRouter.navigateBack(this@SettingsFragment)
    }
}
