/*
 * Reads whether notifications are enabled and emits that Boolean into events.
 */
package com.evberio.heycalendar.feature.settings.presentation

internal suspend fun SettingsViewModel.emitNotificationStatus() {
  events.emit(
    value = settingsStore.resourceSource.areNotificationsEnabled(),
  )
}
