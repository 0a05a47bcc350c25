/*
 * On each invoke, creates a new array as long as the flows array with every slot null: kinds 0 and
 * 1 both give Object[], and any other kind gives DevToolSetting[].
 */
package com.evberio.heycalendar.feature.priverio.presentation;

import kotlinx.coroutines.flow.Flow;

public final class LazyArrayFactory implements N6.a_2 {
    public final int kind;
    /**
     * Only its length is used, so an empty array gives a zero-length result.
     */
    public final Flow[] flows;

    public LazyArrayFactory(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Object[this.flows.length];
            case 1:
                return new Object[this.flows.length];
            default:
                return new app.devtools.DevToolSetting[this.flows.length];
        }
    }
}
