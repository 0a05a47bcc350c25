/*
 * Holds two static a_2 values wrapping the shared SettingsDialogContent labels for index 0
 * (export-logs cancel) and index 1 (export-logs submit), each with a fixed int and false.
 */
package com.evberio.heycalendar.feature.settings.ui;

public abstract class SettingsDialogComposables {
    public static final androidx.compose.runtime.internal.a_2 exportLogsCancelLambda = new androidx.compose.runtime.internal.a_2(-877873079, SettingsDialogContent.exportLogsCancel, false);

    public static final androidx.compose.runtime.internal.a_2 exportLogsSubmitLambda = new androidx.compose.runtime.internal.a_2(-620389966, SettingsDialogContent.exportLogsSubmit, false);
}
