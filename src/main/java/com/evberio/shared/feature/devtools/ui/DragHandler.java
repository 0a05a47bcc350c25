/*
 * Moves one stored offset by a drag delta and clamps it to limit each time it is invoked.
 */
package com.evberio.shared.feature.devtools.ui;

import app.ui.util.AppHelpers;
import kotlin.Unit;

public final class DragHandler implements N6.n_2 {
    public final T6.h_2 limit;
    public final androidx.compose.runtime.c0_2 offset;

    public DragHandler(T6.h_2 limit, androidx.compose.runtime.c0_2 offset) {
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.ui.input.pointer.n_2 scope = (androidx.compose.ui.input.pointer.n_2) o;
        Y.c_2 dragAmount = (Y.c_2) o1;
        scope.a();
        androidx.compose.runtime.i0_2 offsetState = (androidx.compose.runtime.i0_2) offset;
        float currentOffset = offsetState.i();
        // Adds the Y.c_2.e component of the drag to the current value, passes the sum through
        // P6.a_2.M, then applies coerceInRange with limit before writing back; e.g. a current 10
        // and a component of 5 give M(15f), which is then held within limit.
        offsetState.k(AppHelpers.coerceInRange(
                P6.a_2.M(Y.c_2.e(dragAmount.a) + currentOffset), limit));
        return Unit.INSTANCE;
    }
}
