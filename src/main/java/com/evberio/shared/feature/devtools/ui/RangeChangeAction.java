/*
 * Reads two stored values and passes them to action each time it is invoked.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.runtime.i0_2;
import kotlin.Unit;

public final class RangeChangeAction implements N6.a_2 {
    public final int kind;
    public final N6.n_2 action;
    public final androidx.compose.runtime.c0_2 first;
    public final androidx.compose.runtime.c0_2 second;

    public RangeChangeAction(N6.n_2 action, androidx.compose.runtime.c0_2 first,
                     androidx.compose.runtime.c0_2 second, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Kind 0 and any other kind take identical steps, so kind does not change the result.
        switch (kind) {
            case 0: {
                // first is read before second, and both go to action in that order as Integer
                // objects; e.g. first 2 and second 9 call action(2, 9).
                Integer firstValue = ((i0_2) first).i();
                Integer secondValue = ((i0_2) second).i();
                action.invoke(firstValue, secondValue);
                return Unit.INSTANCE;
            }
            default: {
                Integer firstValue = ((i0_2) first).i();
                Integer secondValue = ((i0_2) second).i();
                action.invoke(firstValue, secondValue);
                return Unit.INSTANCE;
            }
        }
    }
}
