/*
 * Holds two static a_2 values wrapping the shared link-account label (index 4) and sign-in label
 * (index 5), each with a fixed int and false.
 */
package com.evberio.heycalendar.feature.settings.ui;

public abstract class SettingsToggleComposables {
    public static final androidx.compose.runtime.internal.a_2 linkAccountLambda = new androidx.compose.runtime.internal.a_2(1657762211, SettingsDialogContent.linkAccount, false);

    public static final androidx.compose.runtime.internal.a_2 linkAccountSignInLambda = new androidx.compose.runtime.internal.a_2(-135027581, SettingsDialogContent.linkAccountSignIn, false);
}
