/*
 * Builds the full settings screen state from the notification flag and the current theme. The
 * state has four sections (accounts, customize, app info, support), and each section holds rows
 * keyed by ids from the item id models. Only three rows depend on input. The link-account label
 * depends on how many identity scopes exist, the appearance row shows the theme's label, and the
 * notifications row switches its text, icon and payload on the flag. The version row fills
 * resource templates with buildConfig values, and the returned state also carries the theme
 * itself.
 */
package com.evberio.heycalendar.feature.settings.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Today
import com.evberio.heycalendar.feature.settings.model.AccountSettingsItemIds
import com.evberio.heycalendar.feature.settings.model.AppInfoSettingsItemIds
import com.evberio.heycalendar.feature.settings.model.CustomizeSettingsItemIds
import com.evberio.heycalendar.feature.settings.model.SupportSettingsItemIds
import com.evberio.heycalendar.feature.settings.ui.toLabel as themeLabel
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.heyshared.library.resources.R as SharedR
import app.icon.ComposeIconRep
import app.icon.ResourceIconRep
import settingsitems.SettingsItem
import settingsitems.SettingsSection
import state.ThemeState as SettingsThemeState
import text.rep.FormattedResourceTextRep
import text.rep.StringResource

/**
 * Called from the combine transform in observeSettings each time either input changes, and it
 * builds every section and row anew. identityScopes and buildConfig are read only at call time and
 * are not observed, so a change in the identity count appears only after the flag or the theme
 * next changes.
 */
internal fun SettingsViewModel.buildThemeState(
  notificationsEnabled: Boolean,
  theme: Theme,
): SettingsThemeState {
  // Section ids are the literals 1 to 4 in list order. Every row's payload is Unit except the
  // notifications row, which carries notificationsEnabled itself.
  return SettingsThemeState(
    sections = listOf(
      SettingsSection(
        id = 1,
        groupName = StringResource(R.string.settings_accounts_group),
        items = listOf(
          // Another identity is added through the start screen; the row names it "another" once
          // there is more than one.
          SettingsItem.SimpleItem(
            id = AccountSettingsItemIds.LinkAccount.id,
            payload = Unit,
            primaryText = StringResource(
              if (identityScopes.ids.size > 1) R.string.settings_link_another_account else R.string.settings_link_account,
            ),
            icon = ResourceIconRep(R.drawable.ic_link),
          ),
          SettingsItem.SimpleItem(
            id = AccountSettingsItemIds.LogOut.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_log_out),
            icon = ResourceIconRep(R.drawable.ic_logout),
          ),
        ),
      ),
      SettingsSection(
        id = 2,
        groupName = StringResource(R.string.settings_customize_group),
        items = listOf(
          SettingsItem.SimpleItem(
            id = CustomizeSettingsItemIds.CalendarSettings.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_customize_calendar_settings),
            secondaryText = null,
            icon = ComposeIconRep(Icons.Filled.Today),
          ),
          SettingsItem.SimpleItem(
            id = CustomizeSettingsItemIds.Theme.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_customize_appearance),
            secondaryText = theme.themeLabel(),
            icon = ResourceIconRep(R.drawable.ic_settings_theme),
          ),
          SettingsItem.SimpleItem(
            id = CustomizeSettingsItemIds.PushNotifications.id,
            payload = notificationsEnabled,
            primaryText = StringResource(
              R.string.settings_customize_notifications_settings,
            ),
            secondaryText = StringResource(
              if (notificationsEnabled) {
                // One flag picks both this text and the icon below, so the two always agree.
                R.string.settings_enabled
              } else {
                // Example: with the false that onStart emits before any status is read, the row
                // shows settings_disabled.
                R.string.settings_disabled
              },
            ),
            icon = ComposeIconRep(
              if (notificationsEnabled) {
                // When the flag is true, this icon pairs with settings_enabled.
                Icons.Filled.Notifications
              } else {
                // Example: in that same false case, this icon is paired with settings_disabled.
                Icons.Filled.NotificationsOff
              },
            ),
          ),
        ),
      ),
      SettingsSection(
        id = 3,
        groupName = StringResource(R.string.settings_app_info_group),
        items = listOf(
          SettingsItem.SimpleItem(
            id = AppInfoSettingsItemIds.VersionInfo.id,
            payload = Unit,
            primaryText = FormattedResourceTextRep(
              templateId = R.string.settings_app_info_version_name_template,
              formatArgs = listOf(buildConfig.versionName),
            ),
            secondaryText = FormattedResourceTextRep(
              templateId = R.string.settings_app_info_version_code_template,
              formatArgs = listOf(buildConfig.versionCode),
            ),
            icon = ComposeIconRep(Icons.Filled.Info),
          ),
        ),
      ),
      SettingsSection(
        id = 4,
        groupName = StringResource(R.string.settings_support_group),
        items = listOf(
          SettingsItem.SimpleItem(
            id = SupportSettingsItemIds.ContactSupport.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_support_help),
            icon = ResourceIconRep(R.drawable.ic_help),
          ),
          SettingsItem.SimpleItem(
            id = SupportSettingsItemIds.ExportLogs.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_support_export_logs),
            icon = ResourceIconRep(SharedR.drawable.ic_export_logs),
          ),
          SettingsItem.SimpleItem(
            id = SupportSettingsItemIds.PrivacyPolicies.id,
            payload = Unit,
            primaryText = StringResource(R.string.settings_support_privacy),
            icon = ResourceIconRep(R.drawable.ic_settings_privacy_policy),
          ),
          SettingsItem.SimpleItem(
            id = SupportSettingsItemIds.ForceFullSync.id,
            payload = Unit,
            primaryText = StringResource(
              R.string.settings_support_force_full_sync,
            ),
            icon = ComposeIconRep(Icons.Filled.Sync),
          ),
        ),
      ),
    ),
    theme = theme,
  )
}
