/*
 * Renders several small pieces that share one e0_2 state, chosen by kind. Kinds 0, 1 and 3
 * remember a CalendarDaysLambda built around the state with codes 7, 8 and 18 and pass it to
 * g_2.d, r_2.e and a Button that shows clearSearchIcon. Kind 2 passes the state's Boolean value to
 * the a method of M.a, and any other kind lists the items of the UiOverviewState held in the
 * state. A remembered lambda is rebuilt only when f reports a change in the state object or the
 * slot holds the empty marker.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.X_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.j_2;

import callbacks.ChatBinaryCallback;
import callbacks.NullaryCallback;
import app.devtools.UiOverviewState;
import app.theme2.AppTheme;
import app.theme.AppDimensions;

import com.evberio.heycalendar.feature.priverio.ui.days.CalendarDaysLambda;
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackCategoryPickerKt;
import com.evberio.shared.feature.devtools.ui.DevToolsComposableSingletons;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt;
import com.evberio.shared.library.seti.component.SetiComponents;

import java.util.List;

import kotlin.Unit;

public final class PriveRioContentLambda implements ChatBinaryCallback {
    public final int kind;
    /**
     * For kind 2 this holds a Boolean and for the default kind a UiOverviewState; a value of any
     * other type makes the cast in invoke throw ClassCastException, while kinds 0, 1 and 3 only
     * pass the state object along.
     */
    public final e0_2 state;

    public PriveRioContentLambda(e0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This marker is compared with each remembered slot, and a match means no lambda has been
        // stored there yet.
        X_2 empty = j_2.a;
        e0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Each kind repeats this check: flags whose low two bits equal 2, together with
                // B() returning true, end the call with P() and return Unit.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl = (o_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                o_2 composerImpl2 = (o_2) composer;
                // Each branch opens with W and its own constant and closes with q(false) after the
                // lookup, so the K and g0 calls sit between that pair.
                composerImpl2.W(-555612557);
                boolean changed = composerImpl2.f(mutableState);
                Object remembered = composerImpl2.K();
                if (changed || remembered == empty) {
                    // The second argument, 7 here, is the only input that differs from kinds 1 and
                    // 3, which pass 8 and 18 with the same state.
                    remembered = new CalendarDaysLambda(mutableState, 7);
                    composerImpl2.g0(remembered);
                }
                composerImpl2.q(false);
                android.support.v4.media.session.g_2.d((NullaryCallback) remembered, null, composerImpl2, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl3 = (o_2) composer2;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return Unit.INSTANCE;
                    }
                }
                o_2 composerImpl4 = (o_2) composer2;
                composerImpl4.W(-555590661);
                boolean changed2 = composerImpl4.f(mutableState);
                Object remembered2 = composerImpl4.K();
                if (changed2 || remembered2 == empty) {
                    // This branch follows the same remember pattern as kind 0 but uses code 8, and
                    // its result goes to r_2.e instead of g_2.d.
                    remembered2 = new CalendarDaysLambda(mutableState, 8);
                    composerImpl4.g0(remembered2);
                }
                composerImpl4.q(false);
                androidx.transition.r_2.e((NullaryCallback) remembered2, null, composerImpl4, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl5 = (o_2) composer3;
                    if (composerImpl5.B()) {
                        composerImpl5.P();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.material3.M defaults = androidx.compose.material3.M.a;
                float dimension = TimeTrackCategoryPickerKt.getMinPickerWidth();
                // The state's value is cast to Boolean here, so a null value is passed through as
                // null, and any non-Boolean value throws.
                defaults.a((Boolean) mutableState.getValue(), null, composer3, 0, 2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl6 = (o_2) composer4;
                    if (composerImpl6.B()) {
                        composerImpl6.P();
                        return Unit.INSTANCE;
                    }
                }
                o_2 composerImpl7 = (o_2) composer4;
                composerImpl7.W(-1076944881);
                boolean changed3 = composerImpl7.f(mutableState);
                Object remembered3 = composerImpl7.K();
                if (changed3 || remembered3 == empty) {
                    // Code 18 builds the lambda that becomes the Button's first argument, and the
                    // icon content comes from DevToolsComposableSingletons.clearSearchIcon.
                    remembered3 = new CalendarDaysLambda(mutableState, 18);
                    composerImpl7.g0(remembered3);
                }
                composerImpl7.q(false);
                SetiComponents.Button((NullaryCallback) remembered3, null, null, null, false, DevToolsComposableSingletons.clearSearchIcon, composerImpl7, 196608, 30);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    o_2 composerImpl8 = (o_2) composer5;
                    if (composerImpl8.B()) {
                        composerImpl8.P();
                        return Unit.INSTANCE;
                    }
                }
                // The items come from the state's current value on each invocation, so a replaced
                // UiOverviewState shows up on the next call.
                List items = ((UiOverviewState) mutableState.getValue()).getItems();
                androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
                Q0_2 localDimensions = app.theme.ThemeLocals.localDimensions;
                o_2 composerImpl9 = (o_2) composer5;
                // The list padding uses the theme's horizontalPadding and verticalPadding, which
                // are read through localDimensions on every call.
                DevToolsUiKt.SettingsList(items, androidx.compose.foundation.layout.c_2.x(modifier,
                        ((AppDimensions) composerImpl9.k(localDimensions)).horizontalPadding,
                        ((AppDimensions) composerImpl9.k(localDimensions)).verticalPadding), composer5, 0);
                return Unit.INSTANCE;
        }
    }
}
