/*
 * Captures the arguments of a SetiComponents.AnimatedPanel call and replays it on each invoke,
 * with the first argument cast to k_2 and the unboxed integer ignored.
 */
package com.evberio.shared.library.seti.component;

import callbacks.ChatBinaryCallback;
import callbacks.ErrorCallback;

import kotlin.Unit;

public final class ToggleLambda implements ChatBinaryCallback {
    /**
     * The long constructor argument, passed sixth, after the e_2 value.
     */
    public final long $alignment;
    public final int $$changed;
    public final ErrorCallback $color;
    /**
     * The second boolean constructor argument; $enabled holds the first and goes before it.
     */
    public final boolean $content;
    public final boolean $enabled;
    public final androidx.compose.ui.e_2 $flag0;
    public final androidx.compose.ui.q_2 $modifier;
    public final androidx.compose.runtime.internal.a_2 $trailing;

    public ToggleLambda(androidx.compose.ui.q_2 modifier, ErrorCallback errorCallback, boolean z, boolean z2, androidx.compose.ui.e_2 alignment, long j, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.$modifier = modifier;
        this.$color = errorCallback;
        this.$enabled = z;
        this.$content = z2;
        this.$flag0 = alignment;
        this.$alignment = j;
        this.$trailing = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.compose.runtime.internal.a_2 composableLambda = this.$trailing;
        // The composer cast happens inside the argument list, so a wrong first argument fails only
        // after the Number check passes; $$changed gets bit 0 set, so 0 becomes 1.
        SetiComponents.AnimatedPanel(this.$modifier, this.$color, this.$enabled, this.$content, this.$flag0, this.$alignment, composableLambda, (androidx.compose.runtime.k_2) obj, androidx.compose.runtime.p_2.i0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
