/*
 * Acts as one no-argument callback whose behaviour is chosen by the integer kind set at
 * construction, and every invoke reads or writes only the single e0_2 holder it was given. Most
 * kinds store a constant (TRUE, FALSE, null or an empty string) or toggle a Boolean and return
 * Unit. Kinds 9, 12, 13 and 17 instead compute and return a value from the current state. Each
 * kind must be paired with a holder of the type its branch casts to, or the cast fails at run
 * time.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;


import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class CalendarDaysLambda implements callbacks.NullaryCallback {
    /**
     * Selects the branch of invoke; any value outside 0 to 22, including negatives, falls to the
     * default branch, which stores FALSE.
     */
    public final int kind;
    public final androidx.compose.runtime.e0_2 state;

    public CalendarDaysLambda(androidx.compose.runtime.e0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Stays 0 unless the kind 12 check passes; kinds 9, 12 and 13 read it as their false or
        // zero fallback.
        int flag = 0;
        androidx.compose.runtime.e0_2 state = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 go through DaysViewComposableKt.setStateFlag with true or false
                // instead of writing the holder directly.
                DaysViewComposableKt.setStateFlag(state, true);
                return Unit.INSTANCE;
            case 1:
                DaysViewComposableKt.setStateFlag(state, false);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                {
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.compose.ui.text.G_2 value = (androidx.compose.ui.text.G_2) state.getValue();
                    // With a null value the fallback 0 is compared, so the result is b_2.k; a
                    // value whose b.f is 3 or more gives b_2.j.
                    return (value != null ? value.b.f : flag) > 2 ? androidx.compose.ui.b_2.j : androidx.compose.ui.b_2.k;
                }
            case 10:
                {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                {
                    // Valid when the text has four dot-separated parts, each a number from 0 to 255.
                    List parts = kotlin.text.p_2.z0(((androidx.compose.ui.text.input.A_2) state.getValue()).a.a,
                            new String[]{"."}, 0, 6);
                    // Any count other than four returns false; parts 10, 0, 0 and 256 pass the
                    // count, but the last part fails the 0 to 255 test in the loop.
                    if (parts.size() == 4) {
                        Iterable iterable = (Iterable) parts;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (String part : (Iterable<String>) iterable) {
                                IntRange range = new IntRange(0, 255);
                                // A null result from w_2.Y fails the part just as an out-of-range
                                // number does.
                                Integer number = kotlin.text.w_2.Y(part);
                                if (number != null && range.contains(number)) {
                                    continue;
                                }
                                return flag != 0;
                            }
                        }
                        // Reached only when all four parts passed, so the method returns true.
                        flag = 1;
                    }
                    return flag != 0;
                }
            case 13:
                // True for any non-empty text and false for an empty one; no other check is made.
                return ((androidx.compose.ui.text.input.A_2) state.getValue()).a.a.length() > 0 ? true : flag != 0;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                // Unboxing needs the holder to contain a non-null Boolean, so this kind must not
                // follow kinds 4 or 22 on the same holder.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 16:
                {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    return (String) state.getValue();
                }
            case 18:
                {
                    // Clears to an empty string rather than null, unlike kinds 4 and 22.
                    state.setValue("");
                    return Unit.INSTANCE;
                }
            case 19:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
