/*
 * Moves a pair of offsets by a two-axis drag on each invoke, clamping each one to its own limit.
 */
package com.evberio.shared.feature.devtools.ui;

import app.ui.util.AppHelpers;
import kotlin.Unit;

public final class DualDragHandler implements N6.n_2 {
    public final T6.h_2 xLimit;
    public final T6.h_2 yLimit;
    public final androidx.compose.runtime.c0_2 offsetX;
    public final androidx.compose.runtime.c0_2 offsetY;

    public DualDragHandler(T6.h_2 xLimit, T6.h_2 yLimit,
                           androidx.compose.runtime.c0_2 offsetX, androidx.compose.runtime.c0_2 offsetY) {
        this.xLimit = xLimit;
        this.yLimit = yLimit;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.ui.input.pointer.n_2 scope = (androidx.compose.ui.input.pointer.n_2) o;
        Y.c_2 dragAmount = (Y.c_2) o1;
        scope.a();

        // X uses the Y.c_2.d component and xLimit and is written before Y is read, but the axes
        // share no value, so each is clamped independently.
        androidx.compose.runtime.i0_2 xState = (androidx.compose.runtime.i0_2) offsetX;
        float newX = xState.i();
        xState.k(AppHelpers.coerceInRange(
                P6.a_2.M(Y.c_2.d(dragAmount.a) + newX), xLimit));

        androidx.compose.runtime.i0_2 yState = (androidx.compose.runtime.i0_2) offsetY;
        float newY = yState.i();
        // Y repeats the same steps with Y.c_2.e and yLimit; e.g. with Y at 3 and a component of
        // -8, M(-5f) goes to coerceInRange and is held within yLimit.
        yState.k(AppHelpers.coerceInRange(
                P6.a_2.M(Y.c_2.e(dragAmount.a) + newY), yLimit));

        return Unit.INSTANCE;
    }
}
