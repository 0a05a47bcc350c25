/*
 * Captures every argument of a SetiComponents.ThemedText call and replays that call each time
 * invoke runs with an object cast to k_2 and an integer. Nothing is computed beyond copying the
 * fields back in constructor order and setting bit 0 of the stored $$changed before handing it to
 * p_2.i0.
 */
package com.evberio.shared.library.seti.component;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import color.ThemeColor;
import text.rep.SearchText;

import kotlin.Unit;

public final class ButtonLambda implements ChatBinaryCallback {
    public final SearchText $label;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the constructor's q_2 argument, which invoke passes second to ThemedText.
     */
    public final androidx.compose.ui.q_2 $colors;
    public final ThemeColor $flag1;
    public final int $flag2;
    public final int $flag3;
    public final int $flag4;
    public final ChatUnaryCallback $onClick;
    public final androidx.compose.ui.text.K_2 $textStyle;

    public ButtonLambda(SearchText searchText, androidx.compose.ui.q_2 modifier, ThemeColor colorProvider, androidx.compose.ui.text.K_2 textStyle, int i, int i2, int i3, ChatUnaryCallback chatUnaryCallback, int i4, int i5) {
        this.$label = searchText;
        this.$colors = modifier;
        this.$flag1 = colorProvider;
        this.$textStyle = textStyle;
        this.$flag2 = i;
        this.$flag3 = i2;
        this.$flag4 = i3;
        this.$onClick = chatUnaryCallback;
        this.$$changed = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        SearchText searchText = this.$label;
        androidx.compose.ui.q_2 modifier = this.$colors;
        ThemeColor textColor = this.$flag1;
        androidx.compose.ui.text.K_2 textStyle = this.$textStyle;
        int i = this.$flag2;
        int i2 = this.$flag3;
        int i3 = this.$flag4;
        ChatUnaryCallback chatUnaryCallback = this.$onClick;
        int i4 = this.$$changed;
        // $$changed | 1 sets bit 0, so a stored 6 becomes 7 while 7 stays 7; $$default goes
        // through unchanged.
        SetiComponents.ThemedText(searchText, modifier, textColor, textStyle, i, i2, i3, chatUnaryCallback, composer, androidx.compose.runtime.p_2.i0(i4 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
