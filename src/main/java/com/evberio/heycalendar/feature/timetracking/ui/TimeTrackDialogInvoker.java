/*
 * A two-argument callable that calls one of two composable functions again with stored arguments.
 * Kind 0 calls TimeTrackConfirmDialogKt.ConfirmDialog and any other kind calls
 * CalendarComponentsKt.DualColorBox. Both use the first argument as the composer and derive their
 * integer flags from changedFlags, and the second argument is not used.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import com.evberio.shared.library.seti.component.CalendarComponentsKt;

import kotlin.Unit;

public final class TimeTrackDialogInvoker implements N6.n_2 {
    public final int changedFlags;
    public final int kind;
    public final N6.a_2 onCancel;
    public final N6.a_2 onConfirm;
    public final q_2 modifier;

    public TimeTrackDialogInvoker(final N6.a_2 onConfirm, final N6.a_2 onCancel, final q_2 modifier, final int changedFlags, final int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object obj0, final Object obj1) {
        switch(this.kind) {
            case 0: {
                // Bit 0 is set on changedFlags before p_2.i0, so a stored 4 becomes 5 and a stored
                // 5 stays 5.
                int flags = p_2.i0(this.changedFlags | 1);
                TimeTrackConfirmDialogKt.ConfirmDialog(this.onConfirm, this.onCancel, this.modifier, ((k_2)obj0), flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = p_2.i0(this.changedFlags | 1);
                // Here the two stored actions are cast to Function0 before being passed on.
                CalendarComponentsKt.DualColorBox((kotlin.jvm.functions.Function0) this.onConfirm, (kotlin.jvm.functions.Function0) this.onCancel, this.modifier, ((k_2)obj0), flags);
                return Unit.INSTANCE;
            }
        }
    }
}
