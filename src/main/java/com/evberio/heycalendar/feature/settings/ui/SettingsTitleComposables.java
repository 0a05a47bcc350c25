/*
 * Holds one static a_2 wrapping the shared settings-title label, index 6, with false.
 */
package com.evberio.heycalendar.feature.settings.ui;

public abstract class SettingsTitleComposables {
    public static final androidx.compose.runtime.internal.a_2 settingsTitleLambda = new androidx.compose.runtime.internal.a_2(-1303257681, SettingsDialogContent.settingsTitle, false);
}
