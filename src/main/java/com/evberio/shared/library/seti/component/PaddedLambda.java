/*
 * Captures the fifteen constructor arguments of a SetiComponents.FilledTextButton call and replays
 * that call on each invoke. It uses the object argument as k_2 and does nothing with the integer
 * beyond unboxing it. The stored values go back out in constructor order, followed by the
 * composer, then $$changed with bit 0 set, then $$default.
 */
package com.evberio.shared.library.seti.component;

import androidx.compose.foundation.layout.e0_2;

import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import color.ThemeColor;

import kotlin.Unit;

public final class PaddedLambda implements ChatBinaryCallback {
    /**
     * The float constructor argument, passed tenth, between the e0_2 value and the boolean.
     */
    public final float $alignment;
    public final int $$changed;
    public final int $$default;
    public final ThemeColor $color;
    /**
     * There are two separate ChatBinaryCallback slots: $content goes second and $secondContent
     * thirteenth, right after the modifier.
     */
    public final ChatBinaryCallback $content;
    public final ThemeColor $contentColor;
    public final boolean $enabled;
    public final NullaryCallback $flag;
    public final androidx.compose.foundation.h_2 $flag0;
    public final e0_2 $flag1;
    public final androidx.compose.ui.q_2 $modifier;
    public final ChatBinaryCallback $secondContent;
    public final androidx.compose.ui.text.K_2 $style;
    public final ThemeColor $textStyle;
    public final ThemeColor $trailing;

    public PaddedLambda(NullaryCallback function0, ChatBinaryCallback chatBinaryCallback, androidx.compose.ui.text.K_2 textStyle, ThemeColor colorProvider, ThemeColor colorProvider2, ThemeColor colorProvider3, ThemeColor colorProvider4, androidx.compose.foundation.h_2 borderStroke, e0_2 paddingValues, float f, boolean z, androidx.compose.ui.q_2 modifier, ChatBinaryCallback chatBinaryCallback2, int i, int i2) {
        this.$flag = function0;
        this.$content = chatBinaryCallback;
        this.$style = textStyle;
        // The four ThemeColor arguments land in $textStyle, $color, $contentColor and $trailing in
        // that order, and invoke passes them back in the same order, fourth to seventh.
        this.$textStyle = colorProvider;
        this.$color = colorProvider2;
        this.$contentColor = colorProvider3;
        this.$trailing = colorProvider4;
        this.$flag0 = borderStroke;
        this.$flag1 = paddingValues;
        this.$alignment = f;
        this.$enabled = z;
        this.$modifier = modifier;
        this.$secondContent = chatBinaryCallback2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        NullaryCallback function0 = this.$flag;
        int i = this.$$changed;
        int i2 = this.$$default;
        e0_2 paddingValues = this.$flag1;
        androidx.compose.ui.q_2 modifier = this.$modifier;
        ChatBinaryCallback chatBinaryCallback2 = this.$secondContent;
        // Only $$changed goes through p_2.i0 here, with bit 0 set, so 2 becomes 3;
        // $$default is passed as stored.
        SetiComponents.FilledTextButton(function0, this.$content, this.$style, this.$textStyle, this.$color, this.$contentColor, this.$trailing, this.$flag0, paddingValues, this.$alignment, this.$enabled, modifier, chatBinaryCallback2, composer, androidx.compose.runtime.p_2.i0(i | 1), i2);
        return Unit.INSTANCE;
    }
}
