package com.evberio.heycalendar.feature.settings.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel
import com.evberio.heycalendar.library.resources.R
import com.evberio.heycalendar.library.viewbase.navigation.NativeFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import kotlin.collections.L_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.LocationRouter
import notifications.NotificationSettingsChecker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportBeaconViewModel

/**
 * Navigation reaches this screen through this URI.
 */
@TurboNavGraphDestination(uri = "hey://fragment/settings")
class SettingsFragment : NativeFragment() {

    private val settingsViewModel: SettingsViewModel by viewModel()

    private val loginViewModel: LogoutViewModel by viewModel()
    private val supportViewModel: SupportBeaconViewModel by viewModel()
    /**
     * Injected directly, unlike the view models above.
     */
    private val notificationChecker: NotificationSettingsChecker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(b0_2.b)
            setContent {
                HeyTheme {
                    // These initial values show until each flow emits its first value, and they
                    // are collected for as long as the content is composed, whatever the lifecycle
                    // state.
                    val themePreference by settingsViewModel.currentThemePreference
                        .collectAsState(initial = ThemePreference.SYSTEM)
                    val firstDay by settingsViewModel.firstDayOfWeek
                        .collectAsState(initial = FirstDayOfWeek.FRIDAY)
                    val overdueColor by settingsViewModel.overdueColor
                        .collectAsState(initial = 0xFF000000L)

                    val areNotificationsEnabled by settingsViewModel.areNotificationsEnabled
                        .collectAsState(initial = true)

                    // Unlike the flows above, state is collected only while the lifecycle is at
                    // least STARTED.
                    val state by settingsViewModel.state.collectAsStateWithLifecycle()

                    SettingsScreen(
                        currentTheme = themePreference,
                        firstDayOfWeek = firstDay,
                        overdueEventsColor = overdueColor,
                        logFileSizeBytes = state.logFileSizeBytes,
                        onThemeSelected = { settingsViewModel.setThemePreference(it) },
                        onFirstDayOfWeekChanged = { settingsViewModel.setFirstDayOfWeek(it) },
                        onOverdueEventsColorChange = { settingsViewModel.setOverdueColor(it) },
                        isExportingLogs = state.isExportingLogs,
                        showExportLogsDialog = state.showExportLogsDialog,
                        onShowExportLogsDialogChange = settingsViewModel::onLogExportDialogVisible,
                        onShowLinkAccountOptions = ::onLinkNewAccountClicked,
                        onShowThemeSelection = settingsViewModel::onSetThemeSelectionDialogVisible,
                        onShowLogoutConfirmation = settingsViewModel::onSetLogoutConfirmationDialogVisible,
                        showSignOutConfirmation = state.showSignOutConfirmation,
                        showThemeSelection = state.showThemeSelection,
                        onForceFullSync = ::onForceFullSyncClicked,
                        onExportLogs = settingsViewModel::onExportLogs,
                        logs = state.logs,
                        onLogout = loginViewModel::logout,
                        areNotificationsEnabled = areNotificationsEnabled,
                        onNotificationsSettingsClick = ::onNotificationsSettingsClicked,
                        onContactSupportClick = supportViewModel::onLaunchSupportBeacon
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        L_2.f(this, !notificationChecker.areNotificationsEnabled(requireContext()))
        // Re-checked on every resume, so the toggle reflects changes the user made in system
        // settings while away from this screen.
        settingsViewModel.checkNotificationStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to it, so
            // requireActivity() runs only while the view is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emits only when shouldRecreate turns true, so repeated emissions of the same
                // value while collecting do not recreate the activity again.
                settingsViewModel.state
                    .map { it.shouldRecreate }
                    .distinctUntilChanged()
                    .filter { it }
                    .collect { requireActivity().recreate() }
            }
        }
    }

    private fun onLinkNewAccountClicked() {
        val action = "/native/settings/link_account"
        // The relative action path becomes a full URL through urlBuilder and opens in the
        // navigation flow.
        navigate(urlBuilder.buildUrl(action))
    }

    private fun onNotificationsSettingsClicked() {
        val intent =
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        // EXTRA_APP_PACKAGE makes the system open the notification page for this app, not the
        // general settings list.
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            requireContext().packageName
        )
        startActivity(intent)
    }

    /**
     * The toast appears before any sync is requested, and the screen closes right after the
     * requests are made.
     */
    private fun onForceFullSyncClicked() {
        Toast.makeText(
            requireContext(), R.string.settings_support_force_full_sync_started,
            Toast.LENGTH_LONG
        ).show()
        // Identities without a scope are skipped
        settingsViewModel.authHelper.getIdentities().forEach { identity ->
            val scope = settingsViewModel.authHelper.findScope(identity) ?: return@forEach
            settingsViewModel.syncManager.forceFullSync(scope, true)
        }
        LocationRouter.navigateBack(this@SettingsFragment)
    }
}
