package com.evberio.heycalendar.feature.settings.ui;

import kotlin.Unit;

/**
 * Captures every argument of one settings-screen call so the call can be replayed later with a new
 * composer. The two int fields are the flags of that original call.
 */
public final class SettingsScreenLambda implements functions.ChatBinaryCallback {
    public final state.ThemeState navigator;
    public final functions.Function0 onBack;
    public final functions.Function0 onAccount;
    public final functions.Function0 onProfile;
    public final functions.Function0 onNotifications;
    public final functions.Function0 onTheme;
    public final functions.Function0 onLogout;
    public final functions.ChatUnaryCallback onThemeSelected;
    public final functions.ChatUnaryCallback onLanguageSelected;
    public final functions.ChatUnaryCallback onTimeZoneSelected;
    public final functions.ChatUnaryCallback onDismiss;
    public final functions.Function0 onHelp;
    public final functions.Function0 onFeedback;
    public final functions.Function0 onDelete;
    public final androidx.compose.ui.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsScreenLambda(state.ThemeState navigator, functions.Function0 onBack, functions.Function0 onAccount, functions.Function0 onProfile, functions.Function0 onNotifications, functions.Function0 onTheme, functions.Function0 onLogout, functions.ChatUnaryCallback onThemeSelected, functions.ChatUnaryCallback onLanguageSelected, functions.ChatUnaryCallback onTimeZoneSelected, functions.ChatUnaryCallback onDismiss, functions.Function0 onHelp, functions.Function0 onFeedback, functions.Function0 onDelete, androidx.compose.ui.q_2 modifier, int changedFlags, int defaultFlags) {
        this.navigator = navigator;
        this.onBack = onBack;
        this.onAccount = onAccount;
        this.onProfile = onProfile;
        this.onNotifications = onNotifications;
        this.onTheme = onTheme;
        this.onLogout = onLogout;
        this.onThemeSelected = onThemeSelected;
        this.onLanguageSelected = onLanguageSelected;
        this.onTimeZoneSelected = onTimeZoneSelected;
        this.onDismiss = onDismiss;
        this.onHelp = onHelp;
        this.onFeedback = onFeedback;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Number) obj2).intValue();
        state.ThemeState navigator = this.navigator;
        functions.Function0 onBack = this.onBack;
        functions.Function0 onAccount = this.onAccount;
        functions.Function0 onProfile = this.onProfile;
        functions.Function0 onNotifications = this.onNotifications;
        functions.Function0 onTheme = this.onTheme;
        functions.Function0 onLogout = this.onLogout;
        functions.ChatUnaryCallback onThemeSelected = this.onThemeSelected;
        functions.ChatUnaryCallback onLanguageSelected = this.onLanguageSelected;
        functions.ChatUnaryCallback onTimeZoneSelected = this.onTimeZoneSelected;
        functions.ChatUnaryCallback onDismiss = this.onDismiss;
        functions.Function0 onHelp = this.onHelp;
        functions.Function0 onFeedback = this.onFeedback;
        functions.Function0 onDelete = this.onDelete;
        androidx.compose.ui.q_2 modifier = this.modifier;
        // The lowest bit is always forced on before the call. For example, 0 becomes 1, 6 becomes
        // 7, and 7 stays 7.
        int changed = androidx.compose.runtime.p_2.i0(this.changedFlags | 1);
        // Default flags go through unchanged, with no bit added.
        int defaults = androidx.compose.runtime.p_2.i0(this.defaultFlags);
        // Arguments must follow r_2.f's parameter order exactly. Several share the type Function0
        // or ChatUnaryCallback, so swapping two still compiles but wires the wrong action to a
        // control.
        androidx.transition.r_2.f(navigator, onBack, onAccount, onProfile, onNotifications, onTheme, onLogout, onThemeSelected, onLanguageSelected, onTimeZoneSelected, onDismiss, onHelp, onFeedback, onDelete, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
