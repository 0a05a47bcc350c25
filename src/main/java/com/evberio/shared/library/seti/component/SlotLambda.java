/*
 * Captures the arguments of a SetiComponents.ContentActionButton call and replays it whenever
 * invoke runs, casting the first argument to k_2 and only unboxing the integer. Stored values
 * return in constructor order, followed by the composer, $$changed with bit 0 set, and $$default
 * as stored.
 */
package com.evberio.shared.library.seti.component;

import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import color.ThemeColor;

import kotlin.Unit;

public final class SlotLambda implements ChatBinaryCallback {
    public final int $$changed;
    public final int $$default;
    /**
     * $alignment and $color both hold ChatBinaryCallback values, passed third and seventh
     * respectively.
     */
    public final ChatBinaryCallback $alignment;
    public final ChatBinaryCallback $color;
    public final ThemeColor $colorLeft;
    public final ThemeColor $colorRight;
    public final boolean $flag;
    public final NullaryCallback $flag0;
    public final androidx.compose.ui.q_2 $modifier;

    public SlotLambda(NullaryCallback function0, androidx.compose.ui.q_2 modifier, ChatBinaryCallback chatBinaryCallback, ThemeColor colorProvider, ThemeColor colorProvider2, boolean z, ChatBinaryCallback chatBinaryCallback2, int i, int i2) {
        this.$flag0 = function0;
        this.$modifier = modifier;
        this.$alignment = chatBinaryCallback;
        this.$colorLeft = colorProvider;
        this.$colorRight = colorProvider2;
        this.$flag = z;
        this.$color = chatBinaryCallback2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ChatBinaryCallback chatBinaryCallback2 = this.$color;
        int i = this.$$default;
        // A stored $$changed of 10 reaches p_2.i0 as 11.
        SetiComponents.ContentActionButton(this.$flag0, this.$modifier, this.$alignment, this.$colorLeft, this.$colorRight, this.$flag, chatBinaryCallback2, composer, androidx.compose.runtime.p_2.i0(this.$$changed | 1), i);
        return Unit.INSTANCE;
    }
}
