/*
 * On each invoke, unless the skip check passes, wraps a LocalIpDialogContent built from the
 * captured fields as inner content and hands it with modifier to SetiComponents.l. It then fetches
 * or creates an effect object that captures focusManager and passes it to p_2.f, so drawing the
 * content always comes before the effect is handed on.
 */
package com.evberio.shared.feature.devtools.ui;

import app.config.LocalEndpoint;
import com.evberio.shared.library.seti.component.SetiComponents;
import kotlin.Unit;

public final class FocusDialogContent implements N6.n_2 {
    public final androidx.compose.ui.q_2 modifier;
    public final N6.k_2 onBack;
    public final androidx.compose.runtime.e0_2 visible;
    public final N6.a_2 onDismiss;
    public final LocalEndpoint controller;
    public final androidx.compose.ui.focus.p_2 focusManager;
    public final androidx.compose.runtime.P0_2 titleState;
    public final androidx.compose.runtime.P0_2 contentState;

    public FocusDialogContent(androidx.compose.ui.q_2 modifier, N6.k_2 onBack,
                   androidx.compose.runtime.e0_2 visible, N6.a_2 onDismiss,
                   LocalEndpoint controller, androidx.compose.ui.focus.p_2 focusManager,
                   androidx.compose.runtime.P0_2 titleState, androidx.compose.runtime.P0_2 contentState) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.focusManager = focusManager;
        this.titleState = titleState;
        this.contentState = contentState;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        int changed = ((Number) o1).intValue();
        // Only when the low two bits of changed equal 2 and B() returns true does it call P() and
        // build nothing; any other value, such as 0 or 3, goes to the else branch.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
            ((androidx.compose.runtime.o_2) composer).P();
        } else {
            LocalEndpoint controller = this.controller;
            androidx.compose.runtime.P0_2 titleState = this.titleState;
            androidx.compose.runtime.P0_2 contentState = this.contentState;
            N6.k_2 onBack = this.onBack;
            androidx.compose.runtime.e0_2 visible = this.visible;
            N6.a_2 onDismiss = this.onDismiss;
            androidx.compose.ui.focus.p_2 focusManager = this.focusManager;
            // Every captured field except modifier goes into the inner content; modifier is
            // applied by SetiComponents.l instead.
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(
                    -1478624406, new LocalIpDialogContent(onBack, visible, onDismiss, controller,
                            focusManager, titleState, contentState), composer);
            SetiComponents.l(modifier, null, null, 0.0F, content, composer, 24576, 14);

            // Focus dialog effect
            kotlin.Unit unit = Unit.INSTANCE;
            androidx.compose.runtime.o_2 o2 = (androidx.compose.runtime.o_2) composer;
            o2.W(1086214002);
            Object value = o2.K();
            // A new effect capturing focusManager is built and passed to g0 only when K() returns
            // the j_2.a marker; any other value from K() is used as the effect as it is.
            if (value == androidx.compose.runtime.j_2.a) {
                androidx.compose.ui.focus.p_2 focus = this.focusManager;
                Object newEff = new LocalStageIpAddressDialogKt$LocalStageIpAddressDialog$1$2$1(focus, null);
                value = newEff;
                o2.g0(value);
            }
            N6.n_2 effect = (N6.n_2) value;
            // The W call and this q(false) bracket the lookup, and p_2.f receives the effect only
            // after both, with Unit.INSTANCE as its last argument.
            o2.q(false);
            androidx.compose.runtime.p_2.f(effect, o2, unit);
        }
        return Unit.INSTANCE;
    }
}
