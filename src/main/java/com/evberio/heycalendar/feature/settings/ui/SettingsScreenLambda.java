/*
 * Captures every argument of a settings screen call, so invoke can replay it with whatever
 * composer it receives. invoke unpacks the fifteen stored values in constructor order and adds the
 * composer. It also adds two flag words derived through p_2.i0, then calls
 * androidx.transition.r_2.f with all of them. The integer argument of invoke is cast but its value
 * is not used.
 */
package com.evberio.heycalendar.feature.settings.ui;

import kotlin.Unit;

public final class SettingsScreenLambda implements callbacks.ChatBinaryCallback {
    public final state.ThemeState navigator;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onAccount;
    public final kotlin.jvm.functions.Function0 onProfile;
    public final kotlin.jvm.functions.Function0 onNotifications;
    public final kotlin.jvm.functions.Function0 onTheme;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final callbacks.ChatUnaryCallback onThemeSelected;
    public final callbacks.ChatUnaryCallback onLanguageSelected;
    public final callbacks.ChatUnaryCallback onTimeZoneSelected;
    public final callbacks.ChatUnaryCallback onDismiss;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function0 onFeedback;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final androidx.compose.ui.q_2 modifier;
    /**
     * The flag word is stored raw. invoke sets bit 0 before p_2.i0, so 6 becomes 7 and 1 stays 1.
     */
    public final int changedFlags;
    /**
     * Unlike changedFlags, this value reaches p_2.i0 with no bit changed.
     */
    public final int defaultFlags;

    /**
     * Every value is stored exactly as given, with no null checks.
     */
    public SettingsScreenLambda(state.ThemeState navigator, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onAccount, kotlin.jvm.functions.Function0 onProfile, kotlin.jvm.functions.Function0 onNotifications, kotlin.jvm.functions.Function0 onTheme, kotlin.jvm.functions.Function0 onLogout, callbacks.ChatUnaryCallback onThemeSelected, callbacks.ChatUnaryCallback onLanguageSelected, callbacks.ChatUnaryCallback onTimeZoneSelected, callbacks.ChatUnaryCallback onDismiss, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function0 onFeedback, kotlin.jvm.functions.Function0 onDelete, androidx.compose.ui.q_2 modifier, int changedFlags, int defaultFlags) {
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
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function0 onAccount = this.onAccount;
        kotlin.jvm.functions.Function0 onProfile = this.onProfile;
        kotlin.jvm.functions.Function0 onNotifications = this.onNotifications;
        kotlin.jvm.functions.Function0 onTheme = this.onTheme;
        kotlin.jvm.functions.Function0 onLogout = this.onLogout;
        // These unary callbacks are assigned to Function1 locals, which compiles only because
        // ChatUnaryCallback is assignable to Function1.
        kotlin.jvm.functions.Function1 onThemeSelected = this.onThemeSelected;
        kotlin.jvm.functions.Function1 onLanguageSelected = this.onLanguageSelected;
        kotlin.jvm.functions.Function1 onTimeZoneSelected = this.onTimeZoneSelected;
        kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onHelp = this.onHelp;
        kotlin.jvm.functions.Function0 onFeedback = this.onFeedback;
        kotlin.jvm.functions.Function0 onDelete = this.onDelete;
        androidx.compose.ui.q_2 modifier = this.modifier;
        int changed = androidx.compose.runtime.p_2.i0(this.changedFlags | 1);
        int defaults = androidx.compose.runtime.p_2.i0(this.defaultFlags);
        // The argument order must match the parameter order of f. Swapping two Function0 values
        // still compiles but binds each action to the other's slot.
        androidx.transition.r_2.f(navigator, onBack, onAccount, onProfile, onNotifications, onTheme, onLogout, onThemeSelected, onLanguageSelected, onTimeZoneSelected, onDismiss, onHelp, onFeedback, onDelete, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
