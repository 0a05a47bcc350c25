/*
 * Holds the settings screen's ThemeState and turns UI actions into state updates and coroutines on
 * viewModelScope. Construction starts observeSettings at once. The internal getters expose the
 * injected dependencies under alternate names. The dialog visibility setters update state
 * directly. Notification checks, log export and theme changes run as launched coroutines, so they
 * finish after the call returns.
 */
package com.evberio.heycalendar.feature.settings.presentation

import androidx.lifecycle.viewModelScope
import app.buildconfig.AppBuildConfig
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.logging.data.PublicLogRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.listeners.ResourceHolder
import state.ThemeState
import state.BaseStateViewModel

class SettingsViewModel internal constructor(
    private val accountStore: AppBuildConfig,
    private val resourceHolder: ResourceHolder,
    val syncManager: SyncManager,
    val identityScopes: IdentityScopes,
    private val prefs: PersistentPrefs,
    private val clogRepository: PublicLogRepository,
) : BaseStateViewModel<ThemeState>(ThemeState()) {

    /**
     * replay = 1 keeps the latest value, so a collector that subscribes after an emission still
     * receives it.
     */
    val events = MutableSharedFlow<Boolean>(replay = 1)

    /** The names the state builders (SettingsViewModel*.kt) read these by. */
    internal val buildConfig: AppBuildConfig get() = accountStore
    internal val preferences: PersistentPrefs get() = prefs
    internal val settingsStore: ResourceHolder get() = resourceHolder
    internal val logger: PublicLogRepository get() = clogRepository

    /**
     * The sections are rebuilt whenever the theme preference or the notification status changes.
     */
    init {
        viewModelScope.launch { observeSettings() }
    }

    fun checkNotificationStatus() {
        viewModelScope.launch { emitNotificationStatus() }
    }

    fun onExportLogs() {
        viewModelScope.launch {
            updateState { copy(isExportingLogs = true) }
            try {
                exportLogsNow()
            } finally {
                updateState { copy(isExportingLogs = false) }
            }
        }
    }

    fun onThemeUpdated(theme: Theme) {
        // Saves only: the screen shows the theme once the preference emits it.
        viewModelScope.launch { updateThemeNow(theme) }
    }

    fun onSetLogExportDialogVisible(visible: Boolean) {
        updateState { copy(isLogExportDialogVisible = visible) }
    }

    fun onSetLogoutConfirmationDialogVisible(visible: Boolean) {
        updateState { copy(isLogoutConfirmationDialogVisible = visible) }
    }

    fun onSetThemeDialogVisible(visible: Boolean) {
        updateState { copy(isThemeDialogVisible = visible) }
    }
}
