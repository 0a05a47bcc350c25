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

class SettingsViewModel(
    private val accountStore: AppBuildConfig,
    private val resourceHolder: ResourceHolder,
    private val syncManager: SyncManager,
    private val identityScopes: IdentityScopes,
    private val prefs: PersistentPrefs,
    private val clogRepository: PublicLogRepository,
) : BaseStateViewModel<ThemeState>(ThemeState()) {

    /**
     * Replay of 1 lets a collector that subscribes late still receive the most recent event.
     */
    val events = MutableSharedFlow<Any>(replay = 1)

    /**
     * The theme loads asynchronously, so state holds ThemeState's default theme until prefs
     * return.
     */
    init {
        viewModelScope.launch {
            val theme = prefs.getTheme()
            updateState { copy(theme = theme) }
        }
    }

    fun checkNotificationStatus() {
        viewModelScope.launch {
            val notificationsEnabled = resourceHolder.areNotificationsEnabled()
            updateState { copy(notificationsEnabled = notificationsEnabled) }
        }
    }

    fun onExportLogs() {
        viewModelScope.launch { clogRepository.process(true) }
    }

    fun onThemeUpdated(theme: Theme) {
        viewModelScope.launch {
            // Saves first, then updates state, so the UI shows a theme only after it is stored.
            prefs.setTheme(theme)
            updateState { copy(theme = theme) }
        }
    }
}
