/*
 * Holds an untyped dialog object with flags and reruns its content when invoked: kind 0 treats the
 * object as a DatePickerCompatDialog, kind 1 as a TimePickerCompatDialog, and any other kind as a
 * Function0 for BackNavigationButton. Each branch sets bit 0 of the flags and passes them through
 * p_2.i0 first.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import com.evberio.shared.library.seti.component.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes a date picker dialog, a time picker dialog
 * or a back navigation button, depending on the kind.
 */
public final class PickerDialogLambda implements Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object dialog;
    public final int flags;

    public PickerDialogLambda(Object dialog, int flags, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Example: flags 4 becomes 4 | 1 = 5; flags that already have bit 0 set are
                // unchanged.
                int dateFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                ((DatePickerCompatDialog) dialog).PickerContent(composer, dateFlags);
                return Unit.INSTANCE;
            case 1:
                int timeFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                ((TimePickerCompatDialog) dialog).PickerContent(composer, timeFlags);
                return Unit.INSTANCE;
            default:
                int buttonFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                ToolbarKt.BackNavigationButton((Function0) dialog, composer, buttonFlags);
                return Unit.INSTANCE;
        }
    }
}
