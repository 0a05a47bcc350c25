/*
 * Replaces the whole view model state with the given theme state.
 */
package com.evberio.heycalendar.feature.settings.presentation

import state.ThemeState as SettingsThemeState

internal fun SettingsViewModel.publishThemeState(state: SettingsThemeState) {
  updateState { state }
}
