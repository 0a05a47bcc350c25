/*
 * Routes a clicked settings item to one of nine callbacks by matching its id against the account,
 * customize and support id constants. The three callbacks that take a Boolean always receive true.
 */
package com.evberio.heycalendar.feature.settings.ui

import com.evberio.heycalendar.feature.settings.model.AccountSettingsItemIds
import com.evberio.heycalendar.feature.settings.model.CustomizeSettingsItemIds
import com.evberio.heycalendar.feature.settings.model.SupportSettingsItemIds
import settingsitems.SettingsItem as ItemClicked

/**
 * The class implements the function type itself, so an instance can be passed wherever an
 * item-click lambda is expected.
 */
class SettingsItemClickHandler(
    val onLinkAccount: () -> Unit,
    val onLogOut: (Boolean) -> Unit,
    val onTheme: (Boolean) -> Unit,
    val onCalendarSettings: () -> Unit,
    val onPushNotification: () -> Unit,
    val onContactSupport: () -> Unit,
    val onExportLogs: (Boolean) -> Unit,
    val onPrivacyPolicy: () -> Unit,
    val onForceFullSync: () -> Unit
) : (ItemClicked) -> Unit {
    /**
     * The branches are tested in order and the first match wins. If two id constants share a
     * value, only the earlier callback runs. An id matching none of them throws
     * IllegalArgumentException rather than being ignored.
     */
    override fun invoke(item: ItemClicked) {
        val id = item.id
        if (id == AccountSettingsItemIds.LinkAccount.id) {
            onLinkAccount()
        } else if (id == AccountSettingsItemIds.LogOut.id) onLogOut(true)
        else if (id == CustomizeSettingsItemIds.Theme.id) onTheme(true)
        else if (id == CustomizeSettingsItemIds.CalendarSettings.id) onCalendarSettings()
        else if (id == CustomizeSettingsItemIds.PushNotifications.id) onPushNotification()
        else if (id == SupportSettingsItemIds.ContactSupport.id) onContactSupport()
        else if (id == SupportSettingsItemIds.ExportLogs.id) onExportLogs(true)
        else if (id == SupportSettingsItemIds.PrivacyPolicies.id) onPrivacyPolicy()
        else if (id == SupportSettingsItemIds.ForceFullSync.id) onForceFullSync()
        else throw IllegalArgumentException("No such settings ID: $id")
    }
}
