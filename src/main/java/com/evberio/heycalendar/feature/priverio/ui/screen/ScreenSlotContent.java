package com.evberio.heycalendar.feature.priverio.ui.screen;

import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState;
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackUiKt;
import com.evberio.heycalendar.feature.widgets.todos.ui.TodoComposablesKt;

import kotlin.Unit;

public final class ScreenSlotContent implements N6.n_2 {
    public final int variant;
    public final Object value;
    public final boolean flag;
    public final int changed;

    public ScreenSlotContent(boolean flag, Object value, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        switch (this.variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    PriveRioScreenKt.OfflineIndicator(this.flag, (androidx.compose.ui.q_2) this.value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    TimeTrackUiKt.TimeTrackContent((TimeTrackState) this.value, this.flag, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    TodoComposablesKt.TodoCheckbox(this.flag, (androidx.glance.m_2) this.value, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 1; its parameter order differs from the general constructor, with value first
     * and the flag second.
     */
    public ScreenSlotContent(TimeTrackState timeTrackState, boolean flag, int changed) {
        this.variant = 1;
        this.value = timeTrackState;
        this.flag = flag;
        this.changed = changed;
    }
}
