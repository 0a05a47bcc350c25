/*
 * Stores the arguments of a date picker call and replays them on invoke: kind 0 calls
 * AppUtils.DateRangePickerDialog and any other kind calls AppUtils.DatePickerDialogContent. Both
 * branches pass the state, Theme, callbacks and modifier in the same order, followed by the
 * composer and the stored flags with bit 0 set through p_2.i0.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evberio.heyshared.library.models.settings.theme.Theme;

/**
 * Restart lambda that recomposes a date picker dialog with updated change flags.
 */
public final class PickerLambda implements Function2 {

    public final int kind;
    public final UiDatePickerState state;
    /**
     * Holds a Theme, passed second to either dialog function.
     */
    public final Theme modifier;
    public final Function0 onCancel;
    public final Function1 onConfirm;
    public final androidx.compose.ui.q_2 composeModifier;
    /**
     * Never changed here; invoke sets bit 0 on a copy, so flags 2 goes to p_2.i0 as 3 while the
     * field stays 2.
     */
    public final int flags;

    /**
     * kind is the last parameter even though it is the first field assigned; passing 0 selects the
     * range dialog.
     */
    public PickerLambda(UiDatePickerState datePickerState, Theme modifier, Function0 onCancel, Function1 onConfirm, androidx.compose.ui.q_2 composeModifier, int flags, int kind) {
        this.kind = kind;
        this.state = datePickerState;
        this.modifier = modifier;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.composeModifier = composeModifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changed).getClass();
                int changedFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                AppUtils.DateRangePickerDialog(
                        state,
                        modifier,
                        onCancel,
                        onConfirm,
                        composeModifier,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changed).intValue();
                int changedFlags2 = androidx.compose.runtime.p_2.i0(flags | 1);
                AppUtils.DatePickerDialogContent(
                        state,
                        modifier,
                        onCancel,
                        onConfirm,
                        composeModifier,
                        composer2,
                        changedFlags2
                );
                return Unit.INSTANCE;
        }
    }
}
