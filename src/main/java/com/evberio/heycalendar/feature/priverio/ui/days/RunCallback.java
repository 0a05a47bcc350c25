/*
 * Wraps a NullaryCallback together with an int kind; invoke runs the wrapped callback once and
 * returns Unit.INSTANCE for every kind, discarding the callback's own result.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import callbacks.NullaryCallback;
import kotlin.Unit;

public final class RunCallback implements NullaryCallback {
    public final int kind;
    public final NullaryCallback callback;

    /**
     * A null callback is stored as is and only fails once invoke runs.
     */
    public RunCallback(NullaryCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
