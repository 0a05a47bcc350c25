/*
 * Forwards its captured model, handlers, content and modifier with the composer to
 * DevToolsUiKt2.DevToolsOverlay each time it is invoked.
 */
package com.evberio.shared.feature.devtools.ui;

import app.devtools.UiDevToolsState;
import kotlin.Unit;

public final class ToolbarContent implements N6.n_2 {
    public final UiDevToolsState model;
    public final N6.k_2 onChange;
    public final N6.a_2 onToggle;
    public final N6.a_2 onSelect;
    public final N6.a_2 onClose;
    public final N6.n_2 content;
    public final androidx.compose.ui.q_2 modifier;
    public final int flags;

    public ToolbarContent(UiDevToolsState model, N6.k_2 onChange,
                    N6.a_2 onToggle, N6.a_2 onSelect,
                    N6.a_2 onClose, N6.n_2 content,
                    androidx.compose.ui.q_2 modifier, int flags) {
        this.model = model;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        ((Number) o1).intValue();
        // The stored flags gets bit 0 set and goes through p_2.i0 before the call; e.g. a stored 8
        // reaches p_2.i0 as 9. The local copy shadows the field, so the field itself stays
        // unchanged.
        int flags = androidx.compose.runtime.p_2.i0(this.flags | 1);
        N6.n_2 content = this.content;
        androidx.compose.ui.q_2 modifier = this.modifier;
        DevToolsUiKt2.DevToolsOverlay(model, onChange, onToggle, onSelect, onClose,
                content, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
