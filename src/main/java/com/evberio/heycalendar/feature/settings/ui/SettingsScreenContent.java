/*
 * Gathers everything the settings screen needs and passes it to androidx.transition.r_2.f in one
 * call: the current ThemeState from the settings view model, thirteen callbacks and a background
 * modifier. Each callback is built or reused in its own block, keyed on one receiver. The receiver
 * is the fragment, the SettingsViewModel from getSettingsViewModel(), the SupportBeaconViewModel
 * or the LogoutViewModel. A block builds a new callback only when h reports that its receiver
 * changed or K() returns j_2.a. Every W call is closed by q(false) before the next block starts.
 */
package com.evberio.heycalendar.feature.settings.ui;

import androidx.compose.runtime.X_2;
import androidx.compose.ui.graphics.C_2;

import com.evberio.heycalendar.feature.login.presentation.LogoutViewModel;
import com.evberio.heycalendar.feature.settings.presentation.SettingsViewModel;

import kotlin.Unit;

import state.ThemeState;

import support.SupportBeaconViewModel;

import app.theme.ThemeColors;
import app.theme.ThemeLocals;

/**
 * Only the fragment is stored. Each view model is fetched from it on every invocation, so the
 * keyed blocks compare fresh references each time.
 */
public final class SettingsScreenContent implements N6.n_2 {
    public final SettingsFragment $fragment;

    public SettingsScreenContent(SettingsFragment settingsFragment) {
        this.$fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument through Number and always returns Unit.INSTANCE.
        invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // The screen is built unless changed & 3 equals 2 and B() returns true, in which case only
        // P() runs. For example, changed 2 lets B() decide, while changed 0 always builds.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
            SettingsFragment settingsFragment = this.$fragment;
            // Only the current value of the state passed through a_2.b is kept, cast to
            // ThemeState.
            ThemeState settingsState = (ThemeState) androidx.lifecycle.compose.a_2.b(settingsFragment.getSettingsViewModel().getState(), composer).getValue();
            androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
            // Each callback is remembered and only recreated when its receiver changes.
            composerImpl.W(-1751891321);
            // Seven blocks are keyed on the fragment: the three SettingsFragment$onCreateView
            // classes numbered 1, 2 and 5, the three SettingsNavigationAction callbacks and the
            // b_2 handler.
            boolean firstFragmentChanged = composerImpl.h(settingsFragment);
            Object firstFragmentRemembered = composerImpl.K();
            X_2 empty = androidx.compose.runtime.j_2.a;
            // When neither condition holds, the result of K() is used as the callback; otherwise
            // the new object is passed to g0 and used directly.
            if (firstFragmentChanged || firstFragmentRemembered == empty) {
                firstFragmentRemembered = new SettingsFragment$onCreateView$1$1$1$1$1(settingsFragment);
                composerImpl.g0(firstFragmentRemembered);
            }
            U6.g_2 firstFragmentReference = (U6.g_2) firstFragmentRemembered;
            // Each block ends with q(false) after its W call. A new callback needs its own W, h,
            // K, g0 and q(false), in that order.
            composerImpl.q(false);
            composerImpl.W(-1751888498);
            boolean secondFragmentChanged = composerImpl.h(settingsFragment);
            Object secondFragmentRemembered = composerImpl.K();
            if (secondFragmentChanged || secondFragmentRemembered == empty) {
                secondFragmentRemembered = new SettingsFragment$onCreateView$1$1$1$2$1(settingsFragment);
                composerImpl.g0(secondFragmentRemembered);
            }
            U6.g_2 secondFragmentReference = (U6.g_2) secondFragmentRemembered;
            composerImpl.q(false);
            // This callback is keyed on the SupportBeaconViewModel from
            // supportViewModel.getValue(), so it follows that object rather than the fragment.
            SupportBeaconViewModel supportBeaconViewModel = (SupportBeaconViewModel) ((D6.g_2) settingsFragment.supportViewModel).getValue();
            composerImpl.W(-1751885669);
            boolean supportChanged = composerImpl.h(supportBeaconViewModel);
            Object supportRemembered = composerImpl.K();
            if (supportChanged || supportRemembered == empty) {
                supportRemembered = new SettingsFragment$onCreateView$1$1$1$3$1(supportBeaconViewModel);
                composerImpl.g0(supportRemembered);
            }
            U6.g_2 supportReference = (U6.g_2) supportRemembered;
            composerImpl.q(false);
            // getSettingsViewModel() is called again for each of the four settings blocks, and
            // each block is keyed on whatever that call returns.
            SettingsViewModel firstSettingsViewModel = settingsFragment.getSettingsViewModel();
            composerImpl.W(-1751882319);
            boolean firstSettingsChanged = composerImpl.h(firstSettingsViewModel);
            Object firstSettingsRemembered = composerImpl.K();
            if (firstSettingsChanged || firstSettingsRemembered == empty) {
                firstSettingsRemembered = new SettingsFragment$onCreateView$1$1$1$4$1(firstSettingsViewModel);
                composerImpl.g0(firstSettingsRemembered);
            }
            U6.g_2 firstSettingsReference = (U6.g_2) firstSettingsRemembered;
            composerImpl.q(false);
            composerImpl.W(-1751876858);
            boolean thirdFragmentChanged = composerImpl.h(settingsFragment);
            Object thirdFragmentRemembered = composerImpl.K();
            if (thirdFragmentChanged || thirdFragmentRemembered == empty) {
                thirdFragmentRemembered = new SettingsFragment$onCreateView$1$1$1$5$1(settingsFragment);
                composerImpl.g0(thirdFragmentRemembered);
            }
            U6.g_2 thirdFragmentReference = (U6.g_2) thirdFragmentRemembered;
            composerImpl.q(false);
            SettingsViewModel secondSettingsViewModel = settingsFragment.getSettingsViewModel();
            composerImpl.W(-1751873859);
            boolean secondSettingsChanged = composerImpl.h(secondSettingsViewModel);
            Object secondSettingsRemembered = composerImpl.K();
            if (secondSettingsChanged || secondSettingsRemembered == empty) {
                secondSettingsRemembered = new SettingsFragment$onCreateView$1$1$1$6$1(secondSettingsViewModel);
                composerImpl.g0(secondSettingsRemembered);
            }
            U6.g_2 secondSettingsReference = (U6.g_2) secondSettingsRemembered;
            composerImpl.q(false);
            SettingsViewModel thirdSettingsViewModel = settingsFragment.getSettingsViewModel();
            composerImpl.W(-1751870567);
            boolean thirdSettingsChanged = composerImpl.h(thirdSettingsViewModel);
            Object thirdSettingsRemembered = composerImpl.K();
            if (thirdSettingsChanged || thirdSettingsRemembered == empty) {
                thirdSettingsRemembered = new SettingsFragment$onCreateView$1$1$1$7$1(thirdSettingsViewModel);
                composerImpl.g0(thirdSettingsRemembered);
            }
            U6.g_2 thirdSettingsReference = (U6.g_2) thirdSettingsRemembered;
            composerImpl.q(false);
            // Keyed on the LogoutViewModel from logoutViewModel.getValue(); the callback built
            // from it becomes the twelfth argument.
            LogoutViewModel logoutViewModel = (LogoutViewModel) ((D6.g_2) settingsFragment.logoutViewModel).getValue();
            composerImpl.W(-1751861211);
            boolean logoutChanged = composerImpl.h(logoutViewModel);
            Object logoutRemembered = composerImpl.K();
            if (logoutChanged || logoutRemembered == empty) {
                logoutRemembered = new SettingsFragment$onCreateView$1$1$1$8$1(logoutViewModel);
                composerImpl.g0(logoutRemembered);
            }
            U6.g_2 logoutReference = (U6.g_2) logoutRemembered;
            composerImpl.q(false);
            SettingsViewModel fourthSettingsViewModel = settingsFragment.getSettingsViewModel();
            composerImpl.W(-1751859035);
            boolean fourthSettingsChanged = composerImpl.h(fourthSettingsViewModel);
            Object fourthSettingsRemembered = composerImpl.K();
            if (fourthSettingsChanged || fourthSettingsRemembered == empty) {
                fourthSettingsRemembered = new SettingsFragment$onCreateView$1$1$1$9$1(fourthSettingsViewModel);
                composerImpl.g0(fourthSettingsRemembered);
            }
            U6.g_2 fourthSettingsReference = (U6.g_2) fourthSettingsRemembered;
            composerImpl.q(false);
            // Built on every pass from the background colour of the ThemeColors read through
            // k(ThemeLocals.colors), combined with C_2.a and then wrapped by c_2.B. It is passed
            // as the fifteenth argument.
            androidx.compose.ui.q_2 modifier = androidx.compose.foundation.layout.c_2.B(androidx.compose.foundation.d_2.d(androidx.compose.ui.n_2.a,
                    ((ThemeColors) composerImpl.k(ThemeLocals.colors)).background, C_2.a));
            composerImpl.W(-1751893600);
            boolean firstCallbackChanged = composerImpl.h(settingsFragment);
            Object firstCallbackRemembered = composerImpl.K();
            if (firstCallbackChanged || firstCallbackRemembered == empty) {
                // SettingsNavigationAction is built with 0, 1 or 2, and these three become the
                // second, sixth and fourteenth arguments of r_2.f.
                firstCallbackRemembered = new SettingsNavigationAction(settingsFragment, 0);
                composerImpl.g0(firstCallbackRemembered);
            }
            N6.a_2 firstFragmentCallback = (N6.a_2) firstCallbackRemembered;
            composerImpl.q(false);
            // Each U6.g_2 is cast to N6.a_2 or N6.k_2 and later to Function0 or Function1. If a
            // SettingsFragment$onCreateView class does not implement the type it is cast to, the
            // cast throws ClassCastException.
            N6.a_2 firstFragmentAction = (N6.a_2) firstFragmentReference;
            N6.a_2 secondFragmentAction = (N6.a_2) secondFragmentReference;
            N6.a_2 supportAction = (N6.a_2) supportReference;
            composerImpl.W(-1751879448);
            boolean secondCallbackChanged = composerImpl.h(settingsFragment);
            Object secondCallbackRemembered = composerImpl.K();
            if (secondCallbackChanged || secondCallbackRemembered == empty) {
                secondCallbackRemembered = new SettingsNavigationAction(settingsFragment, 1);
                composerImpl.g0(secondCallbackRemembered);
            }
            N6.a_2 secondFragmentCallback = (N6.a_2) secondCallbackRemembered;
            composerImpl.q(false);
            N6.a_2 thirdFragmentAction = (N6.a_2) thirdFragmentReference;
            N6.k_2 firstSettingsAction = (N6.k_2) firstSettingsReference;
            N6.k_2 secondSettingsAction = (N6.k_2) secondSettingsReference;
            N6.k_2 thirdSettingsAction = (N6.k_2) thirdSettingsReference;
            composerImpl.W(-1751867577);
            boolean handlerChanged = composerImpl.h(settingsFragment);
            Object handlerRemembered = composerImpl.K();
            if (handlerChanged || handlerRemembered == empty) {
                // The only callback built from coil.disk.b_2, here with 8; it is passed as the
                // eleventh argument, typed Function1.
                handlerRemembered = new coil.disk.b_2(settingsFragment, 8);
                composerImpl.g0(handlerRemembered);
            }
            N6.k_2 fragmentHandler = (N6.k_2) handlerRemembered;
            composerImpl.q(false);
            N6.a_2 logoutAction = (N6.a_2) logoutReference;
            N6.a_2 fourthSettingsAction = (N6.a_2) fourthSettingsReference;
            composerImpl.W(-1751856428);
            boolean thirdCallbackChanged = composerImpl.h(settingsFragment);
            Object thirdCallbackRemembered = composerImpl.K();
            if (thirdCallbackChanged || thirdCallbackRemembered == empty) {
                thirdCallbackRemembered = new SettingsNavigationAction(settingsFragment, 2);
                composerImpl.g0(thirdCallbackRemembered);
            }
            N6.a_2 thirdFragmentCallback = (N6.a_2) thirdCallbackRemembered;
            composerImpl.q(false);
            // Arguments are positional: nine Function0 and four Function1 callbacks. Swapping two
            // of the same type still compiles but wires the wrong action. The trailing 0, 0 follow
            // the composer.
            androidx.transition.r_2.f(settingsState, (kotlin.jvm.functions.Function0) firstFragmentCallback, (kotlin.jvm.functions.Function0) firstFragmentAction, (kotlin.jvm.functions.Function0) secondFragmentAction, (kotlin.jvm.functions.Function0) supportAction,
                    (kotlin.jvm.functions.Function0) secondFragmentCallback, (kotlin.jvm.functions.Function0) thirdFragmentAction, (kotlin.jvm.functions.Function1) firstSettingsAction, (kotlin.jvm.functions.Function1) secondSettingsAction, (kotlin.jvm.functions.Function1) thirdSettingsAction,
                    (kotlin.jvm.functions.Function1) fragmentHandler, (kotlin.jvm.functions.Function0) logoutAction, (kotlin.jvm.functions.Function0) fourthSettingsAction, (kotlin.jvm.functions.Function0) thirdFragmentCallback, modifier, composerImpl, 0, 0);
        } else {
            ((androidx.compose.runtime.o_2) composer).P();
        }
    }
}
