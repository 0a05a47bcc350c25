/*
 * Replays one of three surface or button calls with arguments captured by its single constructor,
 * chosen by the variant given last. Variant 0 calls SetiComponents.SetiSurfaceContent and 1 calls
 * SetiComponents.SetiSurface; both cast $modifier to q_2, $color to ThemeColor and $flag0 to X_2.
 * Any other value calls ComposeHelpers.StyledGlanceButton and casts the same three fields to
 * androidx.glance types instead. The float, the a_2 content, $$changed with bit 0 set and
 * $$changed1 unchanged are passed identically in every branch.
 */
package com.evberio.shared.library.seti.component;

import callbacks.ChatBinaryCallback;
import color.ThemeColor;
import androidx.glance.unit.ColorProvider;
import app.ui.helpers.ComposeHelpers;

import kotlin.Unit;

public final class ShapeLambda implements ChatBinaryCallback {
    public final int variant;
    public final int $$changed;
    public final int $$changed1;
    public final Object $color;
    /**
     * The float constructor argument, passed fourth in all three calls.
     */
    public final float $colors;
    public final androidx.compose.runtime.internal.a_2 $content;
    public final Object $flag0;
    /**
     * $modifier, $color and $flag0 are typed Object because their types depend on the variant; a
     * mismatch between the variant and the stored values throws ClassCastException in invoke.
     */
    public final Object $modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda = this.$content;
                androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.$modifier;
                SetiComponents.SetiSurfaceContent(modifier, (ThemeColor) this.$color, (androidx.compose.ui.graphics.X_2) this.$flag0, this.$colors, composableLambda, composer, updateChangedFlags, this.$$changed1);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags2 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda2 = this.$content;
                androidx.compose.ui.q_2 modifier2 = (androidx.compose.ui.q_2) this.$modifier;
                SetiComponents.SetiSurface(modifier2, (ThemeColor) this.$color, (androidx.compose.ui.graphics.X_2) this.$flag0, this.$colors, composableLambda2, composer2, updateChangedFlags2, this.$$changed1);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int updateChangedFlags3 = androidx.compose.runtime.p_2.i0(this.$$changed | 1);
                androidx.compose.runtime.internal.a_2 composableLambda3 = this.$content;
                androidx.glance.m_2 glanceModifier = (androidx.glance.m_2) this.$modifier;
                ComposeHelpers.StyledGlanceButton(glanceModifier, (androidx.glance.layout.c_2) this.$color, (ColorProvider) this.$flag0, this.$colors, composableLambda3, composer3, updateChangedFlags3, this.$$changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments are stored as given; nothing ties the Object values to the variant chosen by i3.
     */
    public ShapeLambda(Object modifier, Object color, Object shape, float f, androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$color = color;
        this.$flag0 = shape;
        this.$colors = f;
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
