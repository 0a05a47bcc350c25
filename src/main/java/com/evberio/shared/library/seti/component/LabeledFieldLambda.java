/*
 * Captures every constructor argument of a SetiComponents.LabeledBox call and replays that call
 * whenever invoke runs with an object cast to k_2 and an integer. The integer is unboxed and
 * discarded. The only value transformed is $$changed, whose bit 0 is set before p_2.i0 receives
 * it. The remaining fields are passed back in the constructor's parameter order, with the composer
 * inserted just before the flags.
 */
package com.evberio.shared.library.seti.component;

import callbacks.ChatBinaryCallback;
import app.icon.FallbackIcon;
import app.icon.IconRep;
import text.rep.StringResource;

import kotlin.Unit;

public final class LabeledFieldLambda implements ChatBinaryCallback {
    public final int $$changed;
    public final androidx.compose.foundation.h_2 $colors;
    public final FallbackIcon $containerColor;
    /**
     * $textColor, $containerColor and $contentColor all hold FallbackIcon values, passed fifth to
     * seventh in the order they were given.
     */
    public final FallbackIcon $contentColor;
    public final androidx.compose.ui.e_2 $flag;
    public final androidx.compose.ui.layout.g_2 $flag0;
    public final String $flag1;
    public final androidx.compose.ui.q_2 $modifier;
    public final StringResource $state;
    public final IconRep $text;
    public final FallbackIcon $textColor;

    public LabeledFieldLambda(IconRep imageRepresentation, StringResource stringResource, androidx.compose.ui.q_2 modifier, androidx.compose.foundation.h_2 borderStroke, FallbackIcon agentGenericAttachmentViewHolder, FallbackIcon agentGenericAttachmentViewHolder2, FallbackIcon agentGenericAttachmentViewHolder3, androidx.compose.ui.e_2 alignment, androidx.compose.ui.layout.g_2 measurePolicy, String str, int i) {
        this.$text = imageRepresentation;
        this.$state = stringResource;
        this.$modifier = modifier;
        this.$colors = borderStroke;
        this.$textColor = agentGenericAttachmentViewHolder;
        this.$containerColor = agentGenericAttachmentViewHolder2;
        this.$contentColor = agentGenericAttachmentViewHolder3;
        this.$flag = alignment;
        this.$flag0 = measurePolicy;
        this.$flag1 = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        IconRep imageRepresentation = this.$text;
        StringResource stringResource = this.$state;
        androidx.compose.ui.layout.g_2 measurePolicy = this.$flag0;
        String str = this.$flag1;
        // With a $$changed of 0 this passes p_2.i0(1); there is no $$default word for this call.
        SetiComponents.LabeledBox(imageRepresentation, stringResource, this.$modifier, this.$colors, this.$textColor, this.$containerColor, this.$contentColor, this.$flag, measurePolicy, str, composer, androidx.compose.runtime.p_2.i0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
