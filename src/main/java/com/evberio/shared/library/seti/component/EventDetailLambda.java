/*
 * Captures the arguments of one of three composable calls and replays it when invoked with an
 * object cast to k_2 and an unused integer. Variant 0 calls SetiComponents.ActionButton, 1 calls
 * SetiComponents.SelectableChip, and any other value calls EventPropertiesComposableKt.textRow.
 * The twelve-argument constructor takes the variant from its last parameter and stores a callback,
 * ThemeColor values and an a_2 lambda. The eleven-argument constructor fixes variant 2 and stores
 * text, icon and callback values in the same Object-typed fields. Every call ends with the
 * composer, $$changed with bit 0 set, and $$changed1 unchanged.
 */
package com.evberio.shared.library.seti.component;

import callbacks.NullaryCallback;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import color.ThemeColor;
import app.icon.IconRep;
import text.rep.StringRep;
import text.rep.StringResource;

import com.evberio.heycalendar.feature.eventdetail.ui.EventPropertiesComposableKt;

import kotlin.Unit;

public final class EventDetailLambda implements ChatBinaryCallback {
    public final int variant;
    public final int $$changed;
    /**
     * A second flags word, passed through as-is in every branch, unlike $$changed, which gets bit
     * 0 set.
     */
    public final int $$changed1;
    /**
     * Holds the a_2 lambda for variants 0 and 1 and the IconRep for variant 2; each branch casts
     * it to the type its constructor stored.
     */
    public final Object $eventState;
    public final boolean $flag;
    public final Object $flag2;
    public final NullaryCallback $flags;
    public final Object $onCancel;
    /**
     * Holds the q_2 value from both constructors and is passed as the modifier argument in every
     * call.
     */
    public final androidx.compose.ui.q_2 $onClick;
    public final Object $onSave;
    public final Object $text;
    public final Object $title;

    public EventDetailLambda(ThemeColor eventModel, StringResource stringResource, StringRep stringRep, boolean z, ChatUnaryCallback chatUnaryCallback, NullaryCallback function0, NullaryCallback function02, androidx.compose.ui.q_2 modifier, IconRep eventState, int i, int i2) {
        // Fixes the variant at 2 so invoke takes the default textRow branch.
        this.variant = 2;
        this.$text = eventModel;
        this.$title = stringResource;
        this.$onCancel = stringRep;
        this.$flag = z;
        this.$flag2 = chatUnaryCallback;
        this.$flags = function0;
        this.$onSave = function02;
        this.$onClick = modifier;
        this.$eventState = eventState;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // A stored $$changed of 8 reaches p_2.i0 as 9; $$changed1 is read separately and
                // not altered.
                int updateChangedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.$eventState;
                int i5 = this.$$changed1;
                SetiComponents.ActionButton(this.$flags, this.$onClick, (ChatBinaryCallback) this.$text, (ThemeColor) this.$title, (ThemeColor) this.$onCancel, (ThemeColor) this.$flag2, (ThemeColor) this.$onSave, this.$flag, composableLambda, composer, updateChangedFlags, i5);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda2 = (androidx.compose.runtime.internal.a_2) this.$eventState;
                int i6 = this.$$changed1;
                // Identical argument list to variant 0, differing only in the target function.
                SetiComponents.SelectableChip(this.$flags, this.$onClick, (ChatBinaryCallback) this.$text, (ThemeColor) this.$title, (ThemeColor) this.$onCancel, (ThemeColor) this.$flag2, (ThemeColor) this.$onSave, this.$flag, composableLambda2, composer2, updateChangedFlags2, i6);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags3 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                ThemeColor eventModel = (ThemeColor) this.$text;
                StringResource stringResource = (StringResource) this.$title;
                StringRep stringRep = (StringRep) this.$onCancel;
                IconRep eventState = (IconRep) this.$eventState;
                int i7 = this.$$changed1;
                // The argument order differs from the button calls: the boolean comes fourth, the
                // stored NullaryCallback sixth and the modifier eighth.
                EventPropertiesComposableKt.textRow(eventModel, stringResource, stringRep, this.$flag, (ChatUnaryCallback) this.$flag2, this.$flags, (NullaryCallback) this.$onSave, this.$onClick, eventState, composer3, updateChangedFlags3, i7);
                return Unit.INSTANCE;
        }
    }

    public EventDetailLambda(NullaryCallback function0, androidx.compose.ui.q_2 modifier, ChatBinaryCallback chatBinaryCallback, ThemeColor colorProvider, ThemeColor colorProvider2, ThemeColor colorProvider3, ThemeColor colorProvider4, boolean z, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2, int i3) {
        // The variant is the last parameter, after both flag words; 0 selects ActionButton and 1
        // selects SelectableChip.
        this.variant = i3;
        this.$flags = function0;
        this.$onClick = modifier;
        this.$text = chatBinaryCallback;
        this.$title = colorProvider;
        this.$onCancel = colorProvider2;
        this.$flag2 = colorProvider3;
        this.$onSave = colorProvider4;
        this.$flag = z;
        this.$eventState = composableLambda;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
