/*
 * Adapts a day-select callback to a no-argument Function0: each invoke wraps the saved time in a
 * new PriveRioKey and a new DaySelection and passes the result to onSelect.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import priverio.ui.DaySelection;
import callbacks.ChatUnaryCallback;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GridSelectAction implements Function0 {
    public final ChatUnaryCallback onSelect;
    public final long timeMillis;

    public GridSelectAction(ChatUnaryCallback onSelect, long timeMillis) {
        this.onSelect = onSelect;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(new DaySelection(new priverio.ui.PriveRioKey(this.timeMillis)));
        return Unit.INSTANCE;
    }
}
