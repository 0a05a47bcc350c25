/*
 * Calls one of three functions chosen by kind, reading the same stored fields as different types.
 * Kinds 0 and 1 treat data, list, onEvent and handle as a LogFilter, a List, an N6.a_2 and an
 * N6.a_2 and call LogsPanel or LogContent. Any other kind treats them as a String, a
 * TransformedTextRep, an ArrayList and an N6.n_2 for AppUtils.DevToolsSection.
 */
package com.evberio.shared.feature.devtools.ui;

import app.devtools.LogFilter;
import app.util2.AppUtils;
import text.rep.TransformedTextRep;
import kotlin.Unit;

public final class MultiModeContent implements N6.n_2 {
    public final int kind;
    public final Object data;
    public final Object list;
    public final boolean enabled;
    public final Object onEvent;
    public final N6.k_2 onSelect;
    public final N6.n_2 content;
    public final D6.e_2 handle;
    public final androidx.compose.ui.q_2 modifier;
    public final int flags;

    /**
     * kind comes last in the parameter list but is stored first; the caller must pass values whose
     * run-time types fit that kind, or the casts in invoke throw ClassCastException.
     */
    public MultiModeContent(Object data, Object list, boolean enabled,
                    Object onEvent, N6.k_2 onSelect,
                    N6.n_2 content, D6.e_2 handle,
                    androidx.compose.ui.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.list = list;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onSelect = onSelect;
        this.content = content;
        this.handle = handle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                // flags has its lowest bit set before going through p_2.i0; e.g. flags 6 becomes 7
                // here, and each branch does the same.
                int updatedFlags = androidx.compose.runtime.p_2.i0(flags | 1);
                N6.a_2 handle = (N6.a_2) this.handle;
                androidx.compose.ui.q_2 modifier = this.modifier;
                LogsPanelComposableKt.LogsPanel(
                        (LogFilter) data, (java.util.List) list, enabled, (N6.a_2) onEvent,
                        onSelect, content, handle, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                int updatedFlags2 = androidx.compose.runtime.p_2.i0(flags | 1);
                N6.a_2 handle2 = (N6.a_2) this.handle;
                androidx.compose.ui.q_2 modifier2 = this.modifier;
                LogsPanelComposableKt.LogContent(
                        (LogFilter) data, (java.util.List) list, enabled, (N6.a_2) onEvent,
                        onSelect, content, handle2, modifier2, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) o;
                ((Number) o1).intValue();
                int updatedFlags3 = androidx.compose.runtime.p_2.i0(flags | 1);
                // Here list holds the TransformedTextRep and onEvent the ArrayList of items,
                // unlike kinds 0 and 1 where they are the List and the N6.a_2.
                TransformedTextRep transformed = (TransformedTextRep) this.list;
                java.util.ArrayList items = (java.util.ArrayList) onEvent;
                N6.n_2 handle3 = (N6.n_2) this.handle;
                androidx.compose.ui.q_2 modifier3 = this.modifier;
                AppUtils.DevToolsSection(
                        (String) data, transformed, enabled, items, onSelect,
                        content, handle3, modifier3, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
