/*
 * Captures the arguments of one ComposeHelpers.DraggableContainer call and replays it when
 * invoked, taking the composer from the first argument and ignoring the second. The drag gesture
 * state, modifier and eleven content slots go through unchanged and in field order; only the two
 * stored ints are rewritten by p_2.i0 before the call.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import app.ui.helpers.ComposeHelpers;

import kotlin.Unit;

public final class PriveRioContent2 implements N6.n_2 {
    public final androidx.compose.foundation.gestures.f_2 dragGestureState;
    public final androidx.compose.ui.q_2 modifier;
    /**
     * All eleven slots share one type, so swapping two in the constructor still compiles; their
     * order must match DraggableContainer's parameter order.
     */
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.runtime.internal.a_2 content2;
    public final androidx.compose.runtime.internal.a_2 content3;
    public final androidx.compose.runtime.internal.a_2 content4;
    public final androidx.compose.runtime.internal.a_2 content5;
    public final androidx.compose.runtime.internal.a_2 content6;
    public final androidx.compose.runtime.internal.a_2 content7;
    public final androidx.compose.runtime.internal.a_2 content8;
    public final androidx.compose.runtime.internal.a_2 content9;
    public final androidx.compose.runtime.internal.a_2 content10;
    public final androidx.compose.runtime.internal.a_2 content11;
    /**
     * Stored raw; invoke sets bit 0 of changed only, e.g. 4 becomes 5 and 5 stays 5, while
     * changed1 reaches p_2.i0 as stored.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument without checks, so a null slot is handed on to DraggableContainer as
     * is.
     */
    public PriveRioContent2(androidx.compose.foundation.gestures.f_2 dragGestureState, androidx.compose.ui.q_2 modifier,
            androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.internal.a_2 content2,
            androidx.compose.runtime.internal.a_2 content3, androidx.compose.runtime.internal.a_2 content4,
            androidx.compose.runtime.internal.a_2 content5, androidx.compose.runtime.internal.a_2 content6,
            androidx.compose.runtime.internal.a_2 content7, androidx.compose.runtime.internal.a_2 content8,
            androidx.compose.runtime.internal.a_2 content9, androidx.compose.runtime.internal.a_2 content10,
            androidx.compose.runtime.internal.a_2 content11, int changed, int changed1) {
        this.dragGestureState = dragGestureState;
        this.modifier = modifier;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.content7 = content7;
        this.content8 = content8;
        this.content9 = content9;
        this.content10 = content10;
        this.content11 = content11;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        int flags = androidx.compose.runtime.p_2.i0(changed | 1);
        int flags1 = androidx.compose.runtime.p_2.i0(changed1);
        // The composer goes in after the last slot, followed by the two derived ints in order.
        ComposeHelpers.DraggableContainer(dragGestureState, modifier, content, content2, content3, content4, content5,
                content6, content7, content8, content9, content10, content11, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
