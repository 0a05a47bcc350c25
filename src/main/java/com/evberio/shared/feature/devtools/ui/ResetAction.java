/*
 * Resets a value: sets state to false, reports value through onValueChange, then stores it in
 * holder.
 */
package com.evberio.shared.feature.devtools.ui;

import androidx.compose.runtime.i0_2;

import kotlin.Unit;

public final class ResetAction implements N6.a_2 {
    public final N6.k_2 onValueChange;
    public final int value;
    public final androidx.compose.runtime.e0_2 state;
    public final androidx.compose.runtime.c0_2 holder;

    public ResetAction(N6.k_2 onValueChange, int value, androidx.compose.runtime.e0_2 state, androidx.compose.runtime.c0_2 holder) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Reads the field so LogsPanelComposableKt is initialized before use.
        java.util.ArrayList<Object> logLevelLabels = LogsPanelComposableKt.LogLevelLabels;
        // state becomes false before the callback runs and holder is written only after it
        // returns, so onValueChange sees the new state but the old holder value; if it throws,
        // holder keeps its old value.
        Boolean falseValue = false;
        state.setValue(falseValue);
        Integer resetValue = value;
        onValueChange.invoke(resetValue);
        i0_2 holderState = (i0_2) holder;
        holderState.k(value);
        return Unit.INSTANCE;
    }
}
