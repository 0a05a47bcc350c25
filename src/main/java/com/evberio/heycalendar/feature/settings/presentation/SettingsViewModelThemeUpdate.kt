/*
 * Passes the chosen theme to preferences.updateTheme, suspending until that call returns.
 */
package com.evberio.heycalendar.feature.settings.presentation

import com.evberio.heyshared.library.models.settings.theme.Theme

internal suspend fun SettingsViewModel.updateThemeNow(theme: Theme) {
  preferences.updateTheme(theme)
}
