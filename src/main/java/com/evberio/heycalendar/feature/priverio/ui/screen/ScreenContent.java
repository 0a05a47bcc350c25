/*
 * Replays a composable call to glide.c_2.f with eleven stored arguments, one modifier and ten
 * content slots, in constructor order, plus the composer and two flag words. Invoking it casts the
 * first argument to the composer type and unboxes the second, whose value is otherwise ignored.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.ChatBinaryCallback;

import kotlin.Unit;

public final class ScreenContent implements ChatBinaryCallback {
    /**
     * All slots are forwarded untouched and in this order, so swapping two constructor parameters
     * swaps where their content lands.
     */
    public final androidx.compose.ui.q_2 $modifier;
    public final androidx.compose.runtime.internal.a_2 $headerContent;
    public final androidx.compose.runtime.internal.a_2 $bodyContent;
    public final androidx.compose.runtime.internal.a_2 $footerContent;
    public final androidx.compose.runtime.internal.a_2 $titleContent;
    public final androidx.compose.runtime.internal.a_2 $trailingContent;
    public final androidx.compose.runtime.internal.a_2 $actionContent;
    public final androidx.compose.runtime.internal.a_2 $iconContent;
    public final androidx.compose.runtime.internal.a_2 $overlayContent;
    public final androidx.compose.runtime.internal.a_2 $dialogContent;
    public final androidx.compose.runtime.internal.a_2 $sheetContent;
    /**
     * The two flag words are forwarded separately, and only $$changed gets its lowest bit forced
     * on before p_2.i0.
     */
    public final int $$changed;
    public final int $$changed1;

    public ScreenContent(androidx.compose.ui.q_2 modifier, androidx.compose.runtime.internal.a_2 headerContent, androidx.compose.runtime.internal.a_2 bodyContent, androidx.compose.runtime.internal.a_2 footerContent, androidx.compose.runtime.internal.a_2 titleContent, androidx.compose.runtime.internal.a_2 trailingContent, androidx.compose.runtime.internal.a_2 actionContent, androidx.compose.runtime.internal.a_2 iconContent, androidx.compose.runtime.internal.a_2 overlayContent, androidx.compose.runtime.internal.a_2 dialogContent, androidx.compose.runtime.internal.a_2 sheetContent, int i, int i2) {
        this.$modifier = modifier;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$footerContent = footerContent;
        this.$titleContent = titleContent;
        this.$trailingContent = trailingContent;
        this.$actionContent = actionContent;
        this.$iconContent = iconContent;
        this.$overlayContent = overlayContent;
        this.$dialogContent = dialogContent;
        this.$sheetContent = sheetContent;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Number) obj2).intValue();
        // For example, with $$changed at 4 and $$changed1 at 0, i0 receives 5 for the first word
        // and 0 for the second.
        com.bumptech.glide.c_2.f(this.$modifier, this.$headerContent, this.$bodyContent, this.$footerContent, this.$titleContent, this.$trailingContent, this.$actionContent, this.$iconContent, this.$overlayContent, this.$dialogContent, this.$sheetContent, composer, androidx.compose.runtime.p_2.i0(this.$$changed | 1), androidx.compose.runtime.p_2.i0(this.$$changed1));
        return Unit.INSTANCE;
    }
}
