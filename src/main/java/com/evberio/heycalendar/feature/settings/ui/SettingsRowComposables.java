/*
 * Holds two static a_2 values around the shared SettingsDialogContent labels for alert cancel
 * (index 2) and log out (index 3).
 */
package com.evberio.heycalendar.feature.settings.ui;

public abstract class SettingsRowComposables {
    public static final androidx.compose.runtime.internal.a_2 alertCancelLambda = new androidx.compose.runtime.internal.a_2(-998050397, SettingsDialogContent.alertCancel, false);

    public static final androidx.compose.runtime.internal.a_2 logOutLambda = new androidx.compose.runtime.internal.a_2(1105157914, SettingsDialogContent.logOut, false);
}
