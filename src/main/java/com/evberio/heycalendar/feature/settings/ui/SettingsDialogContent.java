/*
 * Provides seven shared text labels for settings dialogs and rows, each a constant tagged with an
 * index. invoke sends the index to one method that draws a single ThemedText from a
 * StringResource. Indexes 0 and 1 use the export-logs strings of the shared resources R, and
 * indexes 2 to 6 use the calendar resources R. Index 5 alone passes labelStyle from the theme
 * typography and 3 as its fifth argument.
 */
package com.evberio.heycalendar.feature.settings.ui;

import androidx.compose.runtime.Q0_2;

import com.evberio.heyshared.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

import text.rep.StringResource;

import app.theme.ThemeLocals;
import app.theme.AppTypography;

public final class SettingsDialogContent implements N6.n_2 {
    /**
     * The constants are listed out of index order. For example, logOut holds 3, which invoke sends
     * to invoke$lambda$7 and the settings_log_out string.
     */
    public static final SettingsDialogContent alertCancel = new SettingsDialogContent(2);
    public static final SettingsDialogContent exportLogsCancel = new SettingsDialogContent(0);
    public static final SettingsDialogContent exportLogsSubmit = new SettingsDialogContent(1);
    public static final SettingsDialogContent linkAccount = new SettingsDialogContent(4);
    public static final SettingsDialogContent linkAccountSignIn = new SettingsDialogContent(5);
    public static final SettingsDialogContent logOut = new SettingsDialogContent(3);
    public static final SettingsDialogContent settingsTitle = new SettingsDialogContent(6);
    /**
     * Set once in the constructor; any value other than 0 to 5, negatives included, draws the
     * settings title.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public SettingsDialogContent(int i) {
        this.index = i;
    }

    private final void invoke$lambda$1(androidx.compose.runtime.k_2 composer, int i) {
        // All label methods share this check: the text is drawn unless i & 3 equals 2 and B()
        // returns true, in which case only P() runs. For example, i = 6 gives 2 and lets B()
        // decide, while i = 1 gives 1 and always draws.
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SetiComponents.ThemedText(new StringResource(R.string.settings_export_logs_dialog_cancel), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$3(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SetiComponents.ThemedText(new StringResource(R.string.settings_export_logs_dialog_submit), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$5(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            // This R is the calendar resources library named in full, not the shared R imported
            // above, so a string moved between the two libraries needs its qualifier changed as
            // well.
            SetiComponents.ThemedText(new StringResource(com.evberio.heycalendar.library.resources.R.string.alert_button_cancel), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$7(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SetiComponents.ThemedText(new StringResource(com.evberio.heycalendar.library.resources.R.string.settings_log_out), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$9(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SetiComponents.ThemedText(new StringResource(com.evberio.heycalendar.library.resources.R.string.settings_link_account), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$11(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            StringResource signIn = new StringResource(com.evberio.heycalendar.library.resources.R.string.link_account_sign_in);
            Q0_2 typography = ThemeLocals.typography;
            // This is the only label with a style: labelStyle comes from the AppTypography read
            // through k(ThemeLocals.typography), and its last int is 230 where every other label
            // passes 254.
            SetiComponents.ThemedText(signIn, null, null, ((AppTypography) ((androidx.compose.runtime.o_2) composer).k(typography)).labelStyle, 3, 0, 0, null, composer, 0, 230);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    private final void invoke$lambda$13(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SetiComponents.ThemedText(new StringResource(com.evberio.heycalendar.library.resources.R.string.settings_title), null, null, null, 0, 0, 0, null, composer, 0, 254);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int i) {
        // Index mapping: 0 export cancel, 1 export submit, 2 alert cancel, 3 log out, 4 link
        // account, 5 sign in, and any other value the settings title.
        switch (this.index) {
            case 0:
                invoke$lambda$1(composer, i);
                break;
            case 1:
                invoke$lambda$3(composer, i);
                break;
            case 2:
                invoke$lambda$5(composer, i);
                break;
            case 3:
                invoke$lambda$7(composer, i);
                break;
            case 4:
                invoke$lambda$9(composer, i);
                break;
            case 5:
                invoke$lambda$11(composer, i);
                break;
            default:
                invoke$lambda$13(composer, i);
                break;
        }
    }
}
