/*
 * Click handler that, when invoked with no arguments, sends the negation of the captured checked
 * state to a stored one-argument callback and returns Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** Toggles a boolean flip — sends {@code !isChecked} to the {@code onValueChange} callback. */
public final class CheckToggleAction implements Function0 {
    public final Function1 $onValueChange;
    public final boolean $isChecked;

    public CheckToggleAction(Function1 onValueChange, boolean isChecked) {
        $onValueChange = onValueChange;
        $isChecked = isChecked;
    }

    @Override
    public final Object invoke() {
        // The state is fixed when the object is built, so each call sends the same value: an
        // instance built with true sends false every time it is invoked.
        $onValueChange.invoke(Boolean.valueOf(!$isChecked));
        return Unit.INSTANCE;
    }
}
