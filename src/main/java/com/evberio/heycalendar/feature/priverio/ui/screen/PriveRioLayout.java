/*
 * Captures a modifier, eleven content slots and two ints, and when invoked passes them with the
 * composer from its first argument to org.slf4j.helpers.c_2.e, ignoring the second argument. It
 * follows the same pattern as PriveRioContent2 but has no drag gesture state, so the modifier
 * comes first.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import kotlin.Unit;

public final class PriveRioLayout implements N6.n_2 {
    public final androidx.compose.ui.q_2 modifier;
    /**
     * Eleven slots of one type; a swap in the constructor compiles yet shifts content to another
     * position in the c_2.e call.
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
     * Before p_2.i0, changed gets bit 0 set, e.g. 0 becomes 1 and 3 stays 3; changed1 is never
     * altered.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameters map one to one onto the fields with no checks.
     */
    public PriveRioLayout(androidx.compose.ui.q_2 modifier, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.runtime.internal.a_2 content2, androidx.compose.runtime.internal.a_2 content3,
            androidx.compose.runtime.internal.a_2 content4, androidx.compose.runtime.internal.a_2 content5,
            androidx.compose.runtime.internal.a_2 content6, androidx.compose.runtime.internal.a_2 content7,
            androidx.compose.runtime.internal.a_2 content8, androidx.compose.runtime.internal.a_2 content9,
            androidx.compose.runtime.internal.a_2 content10, androidx.compose.runtime.internal.a_2 content11,
            int changed, int changed1) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
        int flags1 = androidx.compose.runtime.p_2.i0(this.changed1);
        // Argument order is field order; the two ints come last, after the composer.
        org.slf4j.helpers.c_2.e(modifier, content, content2, content3, content4, content5, content6, content7,
                content8, content9, content10, content11, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
