/*
 * Stores the arguments of one of three composable calls and replays the chosen call when invoked
 * with an object cast to k_2 and an unused integer. The variant field picks the target: 0 calls
 * SetiComponents.IconActionButton, 1 calls SetiComponents.LabeledOption, and any other value calls
 * DaysViewComposableKt.DayActionsSheet. The first constructor takes the variant from its last
 * argument and fills the fields for the two button calls. The second fixes the variant at 2 and
 * reuses the same Object-typed fields for the day sheet's actions and callbacks. Each branch casts
 * the fields back to the types its constructor stored, so the constructor and variant must match.
 */
package com.evberio.shared.library.seti.component;

import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import color.ThemeColor;

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction;
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;
import com.evberio.heycalendar.feature.priverio.ui.days.DaysViewComposableKt;

import kotlin.Unit;

public final class CalendarDayLambda implements ChatBinaryCallback {
    /**
     * Selects the branch in invoke; only the first constructor lets the caller choose it.
     */
    public final int variant;
    public final int $$changed;
    /**
     * The Object fields carry different types per constructor. In the first, $color holds a
     * ChatBinaryCallback and $text, $flag2, $flags and $onClick hold ThemeColor values; in the
     * second they hold the background and time-track actions and the callbacks.
     */
    public final Object $color;
    public final NullaryCallback $flag1;
    public final Object $flag2;
    public final Object $flags;
    public final boolean $isAttachment;
    public final androidx.compose.ui.q_2 $modifier;
    public final Object $onClick;
    public final D6.e_2 $page;
    public final Object $text;

    public CalendarDayLambda(NullaryCallback function0, androidx.compose.ui.q_2 modifier, ChatBinaryCallback chatBinaryCallback, ThemeColor colorProvider, ThemeColor colorProvider2, ThemeColor colorProvider3, ThemeColor colorProvider4, boolean z, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2) {
        this.variant = i2;
        this.$flag1 = function0;
        this.$modifier = modifier;
        this.$color = chatBinaryCallback;
        this.$text = colorProvider;
        this.$flag2 = colorProvider2;
        this.$flags = colorProvider3;
        this.$onClick = colorProvider4;
        this.$isAttachment = z;
        this.$page = composableLambda;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // Bit 0 is set on the stored flags before p_2.i0 sees them, so 4 becomes 5; the
                // same step repeats in every branch.
                int updateChangedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.$page;
                // The argument list follows the first constructor's parameter order, with the
                // composer and the adjusted flags appended last.
                SetiComponents.IconActionButton(this.$flag1, this.$modifier, (ChatBinaryCallback) this.$color, (ThemeColor) this.$text, (ThemeColor) this.$flag2, (ThemeColor) this.$flags, (ThemeColor) this.$onClick, this.$isAttachment, composableLambda, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda2 = (androidx.compose.runtime.internal.a_2) this.$page;
                // Same arguments as variant 0, sent to LabeledOption instead.
                SetiComponents.LabeledOption(this.$flag1, this.$modifier, (ChatBinaryCallback) this.$color, (ThemeColor) this.$text, (ThemeColor) this.$flag2, (ThemeColor) this.$flags, (ThemeColor) this.$onClick, this.$isAttachment, composableLambda2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags3 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                // In this branch $page holds the NullaryCallback given as function03.
                NullaryCallback function0 = (NullaryCallback) this.$page;
                androidx.compose.ui.q_2 modifier = this.$modifier;
                // The boolean goes first here and the modifier ninth, matching DayActionsSheet's
                // order rather than the field declaration order.
                DaysViewComposableKt.DayActionsSheet(this.$isAttachment, (UiBackgroundImageAction) this.$color, (UiTimeTrackAction) this.$text, this.$flag1, (NullaryCallback) this.$flag2, (ChatUnaryCallback) this.$flags, (ChatUnaryCallback) this.$onClick, function0, modifier, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    public CalendarDayLambda(boolean z, UiBackgroundImageAction uiBackgroundImageAction, UiTimeTrackAction uiTimeTrackAction, NullaryCallback function0, NullaryCallback function02, ChatUnaryCallback chatUnaryCallback, ChatUnaryCallback chatUnaryCallback2, NullaryCallback function03, androidx.compose.ui.q_2 modifier, int i) {
        // Fixes the variant at 2 so invoke takes the default branch; this constructor has no int
        // that selects a button call.
        this.variant = 2;
        this.$isAttachment = z;
        this.$color = uiBackgroundImageAction;
        this.$text = uiTimeTrackAction;
        this.$flag1 = function0;
        this.$flag2 = function02;
        this.$flags = chatUnaryCallback;
        this.$onClick = chatUnaryCallback2;
        this.$page = function03;
        this.$modifier = modifier;
        this.$$changed = i;
    }
}
