package state

import app.error.UiError
import app.error.UiState
import com.evberio.heyshared.library.models.settings.theme.Theme
import settingsitems.SettingsSection

/**
 * The settings screen's state: its sections, the chosen theme, which dialog is open and whether
 * the activity is to be recreated (after a sign-out). The screen
 * code names it SettingsState too (imports point here).
 */
data class ThemeState(
    val sections: List<SettingsSection> = emptyList(),
    val theme: Theme = Theme.THEME_DEFAULT,
    val notificationsEnabled: Boolean = false,
    val isSyncing: Boolean = false,
    val isExportingLogs: Boolean = false,
    val isLogoutConfirmationDialogVisible: Boolean = false,
    val isThemeDialogVisible: Boolean = false,
    val isLogExportDialogVisible: Boolean = false,
    val shouldRecreate: Boolean = false,
    override val loading: Boolean = false,
    override val error: UiError? = null,
) : UiState {
    /** The list screen shows one entry per section. */
    val items: List<SettingsSection> get() = sections
}
