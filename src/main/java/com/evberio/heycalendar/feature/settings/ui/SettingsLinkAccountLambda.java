/*
 * Supplies three composable bodies tied to a fragment, chosen by kind. Kind 0 builds two callbacks
 * from a SettingsLinkAccountFragment and reuses them across calls unless the fragment differs. It
 * passes them, with a modifier coloured by the theme background, to the screen content. Kind 1
 * wraps a new kind-0 instance in ThemeLocals.AppTheme. Any other kind wraps SettingsScreenContent
 * for a SettingsFragment the same way. The fragment's runtime type must match the kind, or the
 * casts throw ClassCastException.
 */
package com.evberio.heycalendar.feature.settings.ui;

import dev.hotwire.turbo.fragments.TurboFragment;

import kotlin.Unit;

import app.theme.ThemeColors;
import app.theme.ThemeLocals;

public final class SettingsLinkAccountLambda implements callbacks.ChatBinaryCallback {
    // Selects which composable body this instance runs
    public final int kind;
    /**
     * The field is typed as TurboFragment but cast per kind: to SettingsLinkAccountFragment for
     * kinds 0 and 1, and to SettingsFragment otherwise.
     */
    public final TurboFragment fragment;

    public SettingsLinkAccountLambda(TurboFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0 -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // The first callback is looked up between W(1944877763) and q(false). The
                    // second repeats the same steps with 1944879707, and the two pairs open and
                    // close in this order.
                    composerImpl.W(1944877763);
                    SettingsLinkAccountFragment settingsLinkAccountFragment = (SettingsLinkAccountFragment) this.fragment;
                    boolean fragmentChanged = composerImpl.h(settingsLinkAccountFragment);
                    Object remembered = composerImpl.K();
                    androidx.compose.runtime.X_2 emptyMarker = androidx.compose.runtime.j_2.a;
                    // A new callback is built only if h reports the fragment as different or K()
                    // returns the j_2.a marker. Otherwise the object K() returned is reused as is,
                    // and the new one is handed to g0.
                    if (fragmentChanged || remembered == emptyMarker) {
                        remembered = new SettingsLinkAccountFragment$onCreateView$1$1$1$1$1(settingsLinkAccountFragment);
                        composerImpl.g0(remembered);
                    }
                    kotlin.jvm.internal.FunctionReference firstCallback = (kotlin.jvm.internal.FunctionReference) remembered;
                    composerImpl.q(false);
                    composerImpl.W(1944879707);
                    boolean fragmentChanged2 = composerImpl.h(settingsLinkAccountFragment);
                    Object remembered2 = composerImpl.K();
                    if (fragmentChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new SettingsLinkAccountFragment$onCreateView$1$1$1$2$1(settingsLinkAccountFragment);
                        composerImpl.g0(remembered2);
                    }
                    // Both callbacks wrap the same fragment instance, and they differ only in
                    // which onCreateView function reference class is built.
                    kotlin.jvm.internal.FunctionReference secondCallback = (kotlin.jvm.internal.FunctionReference) remembered2;
                    composerImpl.q(false);
                    // The two callbacks are passed in order as Function0 arguments, after a
                    // modifier built from the background colour read through
                    // ThemeLocals.LocalColors.
                    com.bumptech.glide.c_2.g(androidx.compose.foundation.layout.c_2.B(androidx.compose.foundation.d_2.d(androidx.compose.ui.n_2.a, ((ThemeColors) composerImpl.k(ThemeLocals.LocalColors)).background, androidx.compose.ui.graphics.C_2.a)), (kotlin.jvm.functions.Function0) firstCallback, (kotlin.jvm.functions.Function0) secondCallback, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // Kind 1 wraps a fresh kind-0 instance for the same fragment in AppTheme,
                    // using the same 384 and 3 constants as the default branch.
                    ThemeLocals.AppTheme(null, null, androidx.compose.runtime.internal.b_2.c(-376087375, new SettingsLinkAccountLambda((SettingsLinkAccountFragment) this.fragment, 0), composer), composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
            default -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // Unlike kinds 0 and 1, this branch requires the fragment to be a
                    // SettingsFragment.
                    ThemeLocals.AppTheme(null, null, androidx.compose.runtime.internal.b_2.c(271068453, new SettingsScreenContent((SettingsFragment) this.fragment), composer), composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
