/*
 * Stores the arguments of one of three composable calls in loosely typed fields and replays that
 * call when invoked with a composer. The first constructor fixes variant 2 and serves
 * SetiComponents.TextActionButton. The second constructor takes variant as given: 0 targets
 * AnimationUtils.HeyMenuScreen and 1 targets TimeTrackUiKt.TimeTrackEditor. Each branch casts the
 * Object and D6.e_2 fields back to the types its target expects, so what a field means depends on
 * variant.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import N6.n_2;

import androidx.compose.runtime.p_2;
import androidx.compose.ui.q_2;

import animation.AnimationUtils;
import color.ColorProvider;
import app.menu.UiHeyMenuState;
import app.timetrack.state.TimeTrackDetailState;
import app.error.UiState;

import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackUiKt;
import com.evberio.shared.library.seti.component.SetiComponents;
import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import kotlin.Unit;

public final class MenuContentLambda implements n_2 {
    public final int variant;
    /**
     * Meaning depends on variant: the N6.a_2 action for 0 and 2, and a TimeHourFormat for 1.
     */
    public final Object content;
    public final q_2 modifier;
    public final D6.e_2 contentSlot;
    /**
     * Holds the state object for variants 0 and 1, and a ColorProvider for 2; callback likewise
     * holds a ColorProvider only for 2.
     */
    public final Object payload;
    public final Object callback;
    public final boolean enabled;
    public final D6.e_2 slot;
    public final int flags;

    /**
     * Always sets variant 2, so invoke takes the default branch; payload and callback both hold
     * ColorProvider values here.
     */
    public MenuContentLambda(N6.a_2 content, q_2 modifier, n_2 contentSlot, ColorProvider payload, ColorProvider callback, boolean enabled, androidx.compose.runtime.internal.a_2 slot, int flags) {
        this.variant = 2;
        this.content = content;
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.payload = payload;
        this.callback = callback;
        this.enabled = enabled;
        this.slot = slot;
        this.flags = flags;
    }

    /**
     * The caller must pair variant with matching argument types. Variant 0 needs a UiHeyMenuState
     * payload, an N6.a_2 content, an N6.k_2 callback and n_2 slots. Variant 1 needs a
     * TimeTrackDetailState payload, a TimeHourFormat content and Function1 callbacks. A mismatch
     * throws ClassCastException in invoke.
     */
    public MenuContentLambda(UiState payload, boolean enabled, Object content, N6.k_2 callback, D6.e_2 contentSlot, D6.e_2 slot, q_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.contentSlot = contentSlot;
        this.slot = slot;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags reach p_2.i0, e.g. 0 becomes 1; all three
                // branches do this.
                int changed = p_2.i0(this.flags | 1);
                n_2 slotContent = (n_2) this.slot;
                q_2 menuModifier = this.modifier;
                AnimationUtils.HeyMenuScreen((UiHeyMenuState) this.payload, this.enabled, (N6.a_2) this.content, (N6.k_2) this.callback, (n_2) this.contentSlot, slotContent, menuModifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 editorComposer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                int editorChanged = p_2.i0(this.flags | 1);
                kotlin.jvm.functions.Function1 slotCallback = (N6.k_2) this.slot;
                q_2 editorModifier = this.modifier;
                // Only this target takes a further fixed int, 0, after the adjusted flags.
                TimeTrackUiKt.TimeTrackEditor((TimeTrackDetailState) this.payload, this.enabled, (TimeHourFormat) this.content, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.contentSlot, slotCallback, editorModifier, editorComposer, editorChanged, 0);
                return Unit.INSTANCE;
            // Reached by the first constructor's variant 2 and by any variant other than 0 or 1.
            default:
                androidx.compose.runtime.k_2 buttonComposer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                int buttonChanged = p_2.i0(this.flags | 1);
                androidx.compose.runtime.internal.a_2 buttonContent = (androidx.compose.runtime.internal.a_2) this.slot;
                SetiComponents.TextActionButton((N6.a_2) this.content, this.modifier, (n_2) this.contentSlot, (ColorProvider) this.payload, (ColorProvider) this.callback, this.enabled, buttonContent, buttonComposer, buttonChanged);
                return Unit.INSTANCE;
        }
    }
}
