/*
 * Calls one of three DevToolsUiKt2 functions chosen by kind, each with the same state, mode,
 * onClick, modifier, composer and adjusted flags.
 */
package com.evberio.shared.feature.devtools.ui;

import app.icon.ResourceIconRep;
import kotlin.Unit;
import text.rep.StringResource;

public final class PanelDispatch implements N6.n_2 {
    public final int kind;
    public final ResourceIconRep state;
    public final StringResource mode;
    public final N6.a_2 onClick;
    public final androidx.compose.ui.q_2 modifier;
    public final int flags;

    /**
     * kind is the last constructor argument and stays fixed for the object's life; it only picks
     * the target and never changes the arguments.
     */
    public PanelDispatch(ResourceIconRep state, StringResource mode, N6.a_2 onClick,
                  androidx.compose.ui.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.mode = mode;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // 0 gives StartAlignedButton and 1 gives EndAlignedMenuItem; any other value, such as 2 or
        // -1, falls to StartAlignedMenuItem.
        switch (kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                // Each branch sets bit 0 of flags and passes it through p_2.i0; e.g. flags 0
                // becomes 1 before the call.
                int updatedFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                DevToolsUiKt2.StartAlignedButton(state, mode, onClick, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                int updatedFlags2 = androidx.compose.runtime.p_2.i0(flags | 1);
                DevToolsUiKt2.EndAlignedMenuItem(state, mode, onClick, modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                int updatedFlags3 = androidx.compose.runtime.p_2.i0(flags | 1);
                DevToolsUiKt2.StartAlignedMenuItem(state, mode, onClick, modifier, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
