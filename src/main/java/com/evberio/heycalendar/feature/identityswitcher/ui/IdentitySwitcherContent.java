/*
 * Draws the identity switcher for a fragment. It reads the current UiIdentitySwitcherState from
 * the fragment's view model and builds or reuses a selection callback and a dismiss callback, both
 * bound to that fragment. It then passes the state and both callbacks to g_2.f with the composer.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui;

import N6.n_2;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import coil.compose.i_2;

import com.evberio.heycalendar.feature.identityswitcher.presentation.IdentitySwitcherViewModel;

import kotlin.Unit;

import app.identity2.UiIdentitySwitcherState;

public final class IdentitySwitcherContent implements n_2 {
    public final IdentitySwitcherFragment $fragment;

    public IdentitySwitcherContent(IdentitySwitcherFragment identitySwitcherFragment) {
        this.$fragment = identitySwitcherFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Accepts any Number subtype as the second argument and always returns Unit.INSTANCE.
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int changed) {
        // The body runs unless changed & 3 is 2 and B() returns true, in which case only P() runs.
        // For example, changed 6 gives 2 and lets B() decide, while changed 1 gives 1 and always
        // draws.
        if ((changed & 3) != 2 || !((o_2) composer).B()) {
            IdentitySwitcherFragment identitySwitcherFragment = this.$fragment;
            // viewModel is read as a kotlin.Lazy, so getValue() creates the view model here if
            // nothing has used it yet.
            UiIdentitySwitcherState uiIdentitySwitcherState = (UiIdentitySwitcherState) androidx.lifecycle.compose.a_2.b(((IdentitySwitcherViewModel) ((kotlin.Lazy) identitySwitcherFragment.viewModel).getValue()).getState(), composer).getValue();
            o_2 composerImpl = (o_2) composer;
            // Callbacks are remembered and only recreated when the fragment changes.
            composerImpl.W(-2081933864);
            boolean selectChanged = composerImpl.h(identitySwitcherFragment);
            Object rememberedSelect = composerImpl.K();
            X_2 empty = j_2.a;
            // The result of K() is used unless h reports that the fragment changed or K() returned
            // j_2.a. The dismiss block below follows the same rule with an i_2 built with 8.
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new coil.disk.b_2(identitySwitcherFragment, 6);
                composerImpl.g0(rememberedSelect);
            }
            N6.k_2 selectionCallback = (N6.k_2) rememberedSelect;
            composerImpl.q(false);
            composerImpl.W(-2081931436);
            boolean dismissChanged = composerImpl.h(identitySwitcherFragment);
            Object rememberedDismiss = composerImpl.K();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new i_2(identitySwitcherFragment, 8);
                composerImpl.g0(rememberedDismiss);
            }
            N6.a_2 dismissCallback = (N6.a_2) rememberedDismiss;
            composerImpl.q(false);
            android.support.v4.media.session.g_2.f(uiIdentitySwitcherState, selectionCallback, dismissCallback, null, composerImpl, 0);
            return;
        }
        ((o_2) composer).P();
    }
}
