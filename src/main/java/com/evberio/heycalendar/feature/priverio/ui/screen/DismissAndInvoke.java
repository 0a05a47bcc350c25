/*
 * Writes Boolean.FALSE into the shared $visibleState holder, then runs $onConfirm and returns
 * Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.NullaryCallback;

import kotlin.Unit;

public final class DismissAndInvoke implements NullaryCallback {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final androidx.compose.runtime.e0_2 $visibleState;
    public final NullaryCallback $onConfirm;

    public DismissAndInvoke(NullaryCallback onConfirm, androidx.compose.runtime.e0_2 visibleState, int i) {
        this.classId = i;
        this.$onConfirm = onConfirm;
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so classId does not change behaviour. The flag is
        // cleared before the callback runs, so it is already false while $onConfirm executes, even
        // if the callback throws.
        switch (this.classId) {
            case 0:
                this.$visibleState.setValue(Boolean.FALSE);
                this.$onConfirm.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$visibleState.setValue(Boolean.FALSE);
                this.$onConfirm.invoke();
                return Unit.INSTANCE;
            default:
                this.$visibleState.setValue(Boolean.FALSE);
                this.$onConfirm.invoke();
                return Unit.INSTANCE;
        }
    }
}
