/*
 * Forwards its captured values and the composer to DevToolsUiKt2.showConfirmDialog on each invoke,
 * building nothing itself.
 */
package com.evberio.shared.feature.devtools.ui;

import kotlin.Unit;
import text.rep.SearchText;
import text.rep.StringResource;

public final class PanelContentRenderer implements N6.n_2 {
    public final StringResource primaryState;
    public final StringResource secondaryState;
    public final N6.a_2 onAction;
    public final androidx.compose.ui.q_2 modifier;
    public final SearchText panel;
    public final N6.a_2 onDismiss;
    /**
     * changedFlags is rewritten before use, while defaultFlags is passed through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PanelContentRenderer(StringResource primaryState, StringResource secondaryState,
                        N6.a_2 onAction, androidx.compose.ui.q_2 modifier,
                        SearchText panel, N6.a_2 onDismiss, int changedFlags, int defaultFlags) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.panel = panel;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        ((Number) o1).intValue();
        // Sets bit 0 of the stored changedFlags and runs the result through p_2.i0; e.g. a stored
        // 4 becomes 5 before the call.
        int changedFlags = androidx.compose.runtime.p_2.i0(this.changedFlags | 1);
        StringResource primaryState = this.primaryState;
        StringResource secondaryState = this.secondaryState;
        N6.a_2 onDismiss = this.onDismiss;
        int defaultFlags = this.defaultFlags;
        // Arguments follow the constructor's order, primaryState through onDismiss, with composer
        // inserted before the two flag values.
        DevToolsUiKt2.showConfirmDialog(primaryState, secondaryState, this.onAction, modifier, panel, onDismiss,
                composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
