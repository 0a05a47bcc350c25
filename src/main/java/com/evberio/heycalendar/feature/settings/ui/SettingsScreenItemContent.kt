/*
 * Adds the settings groups to a lazy list and draws each one with SettingsGroupComposable. Each
 * group gets a SettingsItemClickHandler built from the screen's nine callbacks. The function's own
 * work is building and remembering that handler per entry and applying the item padding. Three of
 * the callbacks take a Boolean that sets a dialog's visibility; the other six take no argument.
 */
package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evberio.heyshared.feature.settings.ui.SettingsGroupComposable
import settingsitems.SettingsSection as SettingsGroup
import theme.LocalDimensions as LocalSpacing

// One list entry per settings group; the click handler is rebuilt only when one of the callbacks changes.
fun LazyListScope.settingsScreenItems(
    settingsGroups: List<SettingsGroup>,
    onLinkAccountClicked: () -> kotlin.Unit,
    onSetLogoutConfirmationDialogVisible: Function1<kotlin.Boolean, kotlin.Unit>,
    onSetThemeDialogVisible: Function1<kotlin.Boolean, kotlin.Unit>,
    onCalendarSettingsClicked: () -> kotlin.Unit,
    onNotificationsSettingsClicked: () -> kotlin.Unit,
    onContactSupportClicked: () -> kotlin.Unit,
    onSetLogExportDialogVisible: Function1<kotlin.Boolean, kotlin.Unit>,
    onPrivacyPolicyClicked: () -> kotlin.Unit,
    onForceFullSyncClicked: () -> kotlin.Unit,
) {
    // No key is given, so each entry is tracked by its position in settingsGroups. An empty list
    // adds no entries.
    items(settingsGroups) { settingsGroup ->
        val onItemClicked = remember(
            onLinkAccountClicked,
            onSetLogoutConfirmationDialogVisible,
            onSetThemeDialogVisible,
            onCalendarSettingsClicked,
            onNotificationsSettingsClicked,
            onContactSupportClicked,
            onSetLogExportDialogVisible,
            onPrivacyPolicyClicked,
            onForceFullSyncClicked
        ) {
            // The callbacks are passed through unchanged under the handler's own parameter names.
            // For example, the notifications callback becomes onPushNotification and the log
            // export one becomes onExportLogs.
            SettingsItemClickHandler(
                onLinkAccount = onLinkAccountClicked,
                onLogOut = onSetLogoutConfirmationDialogVisible,
                onTheme = onSetThemeDialogVisible,
                onCalendarSettings = onCalendarSettingsClicked,
                onPushNotification = onNotificationsSettingsClicked,
                onContactSupport = onContactSupportClicked,
                onExportLogs = onSetLogExportDialogVisible,
                onPrivacyPolicy = onPrivacyPolicyClicked,
                onForceFullSync = onForceFullSyncClicked
            )
        }
        // The item padding is read from LocalSpacing inside each entry's composition.
        SettingsGroupComposable(
            group = settingsGroup,
            onGroupItemClicked = onItemClicked,
            modifier = Modifier.padding(LocalSpacing.current.itemPadding),
        )
    }
}
