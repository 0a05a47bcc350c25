/*
 * Rebuilds and publishes the settings screen state whenever the notification flag from events or
 * the preferred theme changes.
 */
package com.evberio.heycalendar.feature.settings.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

internal suspend fun SettingsViewModel.observeSettings() {
  // combine waits for each flow's first value, so onStart emits false to get a state before any
  // real status arrives; collectLatest cancels a pending publish when newer input comes.
  combine(
    flow = events.onStart { emitFalse() }.distinctUntilChanged(),
    flow2 = preferences.theme.distinctUntilChanged(),
    transform = { notificationsEnabled, theme -> buildThemeState(notificationsEnabled, theme) },
  ).collectLatest(
    action = { state -> publishThemeState(state) },
  )
}
