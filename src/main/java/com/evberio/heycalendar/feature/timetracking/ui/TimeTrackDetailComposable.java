/*
 * A two-argument callable that renders one of three pieces of UI, chosen by the kind fixed in each
 * constructor. Kind 0 draws TimeTrackEditDialogContent inside a themed SetiSurfaceContent. Kind 1
 * builds a kind-0 instance of this same class and places it inside a DismissibleDialog. Kind 2
 * forwards to a DateRangePicker. The Object-typed fields hold different types per kind and are
 * cast back in invoke, so what a field means depends on which constructor built the instance.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.q_2;

import com.evberio.shared.library.seti.component.CalendarComponentsKt;
import com.evberio.shared.library.seti.component.SetiComponents;
import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import java.time.LocalDate;

import kotlin.Unit;

import text.rep.SearchText;

import app.theme.ThemeLocals;
import theme.ThemeState;

import app.timetrack.state.TimeTrackDetailState;

public final class TimeTrackDetailComposable implements N6.n_2 {
    public final boolean enabled;
    public final int kind;
    public final N6.k_2 onAction;
    public final Object onCancel;
    public final D6.e_2 onSave;
    public final Object state;
    public final q_2 modifier;
    public final Object timeFormat;

    /**
     * Kind 2 puts the date in state, the T6.c_2 range in timeFormat and the SearchText in
     * onCancel. These match the casts made in the default branch of invoke.
     */
    public TimeTrackDetailComposable(final LocalDate date, final T6.c_2 range, final boolean enabled, final N6.k_2 onAction, final N6.a_2 onSave, final q_2 modifier, final SearchText searchText) {
        this.kind = 2;
        this.state = date;
        this.timeFormat = range;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSave = onSave;
        this.modifier = modifier;
        this.onCancel = searchText;
    }

    /**
     * Kind 0 holds the detail state, the hour format and three callbacks, which invoke casts to
     * Function1 and passes into TimeTrackEditDialogContent.
     */
    public TimeTrackDetailComposable(final q_2 modifier, final TimeTrackDetailState state, final TimeHourFormat timeFormat, final boolean enabled, final N6.k_2 onAction, final N6.k_2 onSave, final N6.k_2 onCancel) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.timeFormat = timeFormat;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    /**
     * Kind 1 takes the same kinds of values as kind 0 but in a different parameter order, so the
     * two constructors remain distinct by signature.
     */
    public TimeTrackDetailComposable(final N6.k_2 onAction, final TimeTrackDetailState state, final q_2 modifier, final TimeHourFormat timeFormat, final boolean enabled, final N6.k_2 onSave, final N6.k_2 onCancel) {
        this.kind = 1;
        this.onAction = onAction;
        this.state = state;
        this.modifier = modifier;
        this.timeFormat = timeFormat;
        this.enabled = enabled;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        switch(this.kind) {
            case 0: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                // When the low two bits of the second argument equal 2 and impl.B() returns true,
                // only impl.P() runs and no content is emitted. For example, 6 (binary 110) has
                // low bits 2, while 3 has low bits 3 and always takes the content branch.
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    // The surface's modifier is this modifier passed through n0_2.t with
                    // TimeTrackUiKt.DialogWidth and then n0_2.d with 0.9. Its color is derived
                    // from the palette of the ThemeState read from the composer.
                    SetiComponents.SetiSurfaceContent(n0_2.d(n0_2.t(this.modifier, 0.0f, TimeTrackUiKt.DialogWidth, 1), 0.9f), null, L.e_2.d(((ThemeState)(((o_2)composer).k(ThemeLocals.themeLocal))).palette), 0.0f, b_2.c(1393842858, new TimeTrackEditDialogContent(((TimeTrackDetailState)(this.state)), ((TimeHourFormat)(this.timeFormat)), this.enabled, ((kotlin.jvm.functions.Function1)(this.onAction)), ((kotlin.jvm.functions.Function1)(this.onSave)), ((kotlin.jvm.functions.Function1)(this.onCancel))), composer), composer, 24576, 10);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    ((o_2)composer).W(-445419192);
                    boolean changed = ((o_2)composer).f(this.onAction) | ((o_2)composer).f(this.state);
                    Object callback = ((o_2)composer).K();
                    // A new TimeTrackSelectCallback is built and handed to g0 only when either f
                    // check on onAction or state is true, or when K() returned j_2.a. Otherwise
                    // the object from K() is reused as the dismiss callback.
                    if(changed || callback == j_2.a) {
                        callback = new TimeTrackSelectCallback(this.onAction, ((TimeTrackDetailState)(this.state)), 0);
                        ((o_2)composer).g0(callback);
                    }
                    ((o_2)composer).q(false);
                    // The inner kind-0 instance gets this instance's onSave in its onAction slot
                    // and this onAction in its onSave slot. The dismiss callback reports the track
                    // id through this onAction.
                    SetiComponents.DismissibleDialog(((N6.a_2)callback), b_2.c(1711038863, new TimeTrackDetailComposable(this.modifier, ((TimeTrackDetailState)(this.state)), ((TimeHourFormat)(this.timeFormat)), this.enabled, ((N6.k_2)(this.onSave)), this.onAction, ((N6.k_2)(this.onCancel))), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2)obj0;
                o_2 impl;
                if((((Number)obj1).intValue() & 3) == 2 && (impl = (o_2)composer).B()) {
                    impl.P();
                } else {
                    // Each stored value is cast back to the type the kind-2 constructor received,
                    // and all are passed through in the same order, with 0 as the final argument.
                    CalendarComponentsKt.DateRangePicker(((LocalDate)(this.state)), ((T6.c_2)(this.timeFormat)), this.enabled, this.onAction, ((N6.a_2)(this.onSave)), this.modifier, ((SearchText)(this.onCancel)), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
