/*
 * Adds one lazy-list entry per element of settingsState.items. Each entry is drawn by
 * SettingsListItem, and its clicks are dispatched through SettingsItemClickHandler.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import state.ThemeState

fun LazyListScope.SettingsLazyListContent(
    settingsState: ThemeState,
    onLinkAccount: () -> Unit,
    onLogOut: (Boolean) -> Unit,
    onTheme: (Boolean) -> Unit,
    onCalendarSettings: () -> Unit,
    onPushNotification: () -> Unit,
    onContactSupport: () -> Unit,
    onExportLogs: (Boolean) -> Unit,
    onPrivacyPolicy: () -> Unit,
    onForceFullSync: () -> Unit
){
        // The item ids are used as keys, so they must be unique; the lazy list throws on a
        // duplicate key. A fresh handler is built for each item, and every handler wraps the same
        // nine callbacks.
        items(
            items = settingsState.items,
            key = { it.id },
            itemContent = { item ->
                SettingsListItem(
                    item = item,
                    onClick = SettingsItemClickHandler(
                        onLinkAccount,
                        onLogOut,
                        onTheme,
                        onCalendarSettings,
                        onPushNotification,
                        onContactSupport,
                        onExportLogs,
                        onPrivacyPolicy,
                        onForceFullSync
                    )
                )
            }
        )
    }
