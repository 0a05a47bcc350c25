/*
 * Stores the arguments of a time picker call and replays them on invoke: kind 0 passes them to
 * c_2.i and any other kind to c_2.e, in the order state, cancel callback, confirm callback,
 * modifier, composer and flags. The stored flags get bit 0 set and go through p_2.i0 first, so
 * flags 0 is sent as 1.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes a time picker dialog with updated change flags.
 */
public final class PickerWrapperLambda implements Function2 {

    public final int kind;

    public final UiTimePickerState state;

    public final Function0 onCancel;

    public final Function1 onConfirm;

    public final androidx.compose.ui.q_2 composeModifier;

    /**
     * Only read; invoke works on flags | 1 and leaves the field as constructed.
     */
    public final int flags;

    /**
     * Unlike PickerLambda there is no Theme argument; kind is again the last parameter.
     */
    public PickerWrapperLambda(UiTimePickerState timePickerState, Function0 onCancel, Function1 onConfirm, androidx.compose.ui.q_2 composeModifier, int flags, int kind) {
        this.kind = kind;
        this.state = timePickerState;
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
                com.bumptech.glide.c_2.i(
                        state,
                        onCancel,
                        onConfirm,
                        composeModifier,
                        composer,
                        changedFlags
                );
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changed).getClass();
                int changedFlags2 = androidx.compose.runtime.p_2.i0(flags | 1);
                com.bumptech.glide.c_2.e(
                        state,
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
