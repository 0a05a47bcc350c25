/*
 * Replays one of two composable calls from stored arguments, picked by classId. Id 0 calls
 * transition.s_2.i with a UiMonthTitle and a content value, and any other id calls
 * DevToolsUiKt2.LabelButton with a StringResource and a ColorProvider. Each typed constructor
 * fixes its own id, and the types held in $state and $content change with it.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.ChatBinaryCallback;
import callbacks.NullaryCallback;
import color.ColorProvider;
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt2;
import priverio.ui.UiMonthTitle;
import text.rep.StringResource;

import kotlin.Unit;

public final class ThemedContent implements ChatBinaryCallback {
    /**
     * Holds the a_2 content value for id 0 and a ColorProvider for id 1. The matching branch casts
     * it back.
     */
    public final Object $content;
    public final NullaryCallback $onClick;
    public final androidx.compose.ui.q_2 $modifier;
    public final Object $state;
    public final int $$changed;
    /**
     * Forwarded unchanged as the last argument, unlike $$changed, which gets its lowest bit forced
     * on first, so a $$changed of 2 is passed to i0 as 3.
     */
    public final int $$default;
    // Selects which of the merged lambda bodies runs.
    public final int classId;

    public ThemedContent(StringResource stringResource, NullaryCallback onClick, androidx.compose.ui.q_2 modifier, ColorProvider colorProvider, int i, int i2) {
        this.classId = 1;
        this.$state = stringResource;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$content = colorProvider;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ThemedContent(UiMonthTitle monthTitle, androidx.compose.ui.q_2 modifier, NullaryCallback onClick, androidx.compose.runtime.internal.a_2 content, int i, int i2) {
        this.classId = 0;
        this.$state = monthTitle;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                // This call takes state, modifier, onClick, then content, while LabelButton below
                // takes onClick before modifier. The named fields absorb that difference, so the
                // constructors need no matching order.
                androidx.transition.s_2.i((UiMonthTitle) this.$state, this.$modifier, this.$onClick, (androidx.compose.runtime.internal.a_2) this.$content, composer, changedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                DevToolsUiKt2.LabelButton((StringResource) this.$state, this.$onClick, this.$modifier, (ColorProvider) this.$content, composer2, changedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
