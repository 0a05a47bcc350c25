/*
 * Provides three shared renderers that take no captured arguments, selected by variant.
 * CANCEL_LABEL shows the date_time_picker_cancel string through SetiComponents.ThemedText,
 * SUBMIT_LABEL shows the submit string the same way, and EMPTY shows nothing. Each reads the low
 * two bits of the integer argument. When those bits equal 2 and the k_2 object, cast to o_2,
 * answers true to B(), it calls P() instead of rendering.
 */
package com.evberio.shared.library.seti.component;

import com.evberio.shared.library.seti.R;

import callbacks.ChatBinaryCallback;
import text.rep.StringResource;

import kotlin.Unit;

public final class DateTimePickerActionLambda implements ChatBinaryCallback {
    public static final DateTimePickerActionLambda CANCEL_LABEL = new DateTimePickerActionLambda(0);
    public static final DateTimePickerActionLambda SUBMIT_LABEL = new DateTimePickerActionLambda(1);
    public static final DateTimePickerActionLambda EMPTY = new DateTimePickerActionLambda(2);
    public final int variant;

    public DateTimePickerActionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // Renders unless both tests pass. An int of 6 has low bits 2 and then defers to
                // B(), while 3 or 1 renders straight away without calling B().
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer).B()) {
                    int date_time_picker_cancel = R.string.date_time_picker_cancel;
                    StringResource stringResource = new StringResource(date_time_picker_cancel);
                    // Only the string and the composer vary; every other argument is null or 0 and
                    // the last is 254, as in the submit branch.
                    SetiComponents.ThemedText(stringResource, null, null, null, 0, 0, 0, null, composer, 0, 254);
                } else {
                    ((androidx.compose.runtime.o_2) composer).P();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer2).B()) {
                    int date_time_picker_submit = R.string.date_time_picker_submit;
                    StringResource stringResource2 = new StringResource(date_time_picker_submit);
                    SetiComponents.ThemedText(stringResource2, null, null, null, 0, 0, 0, null, composer2, 0, 254);
                } else {
                    ((androidx.compose.runtime.o_2) composer2).P();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                // Nothing is rendered in this branch; the check only decides whether P() runs.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer3;
                    if (composerImpl.B()) {
                        composerImpl.P();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
