/*
 * Reads an integer from a stored pager state on each invoke: kinds 0 and 1 both return
 * pagerState.j(), and any other kind returns the value held in pagerState.t.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

public final class PagerStateProvider implements N6.a_2 {

    public final int kind;

    public final androidx.compose.foundation.pager.p_2 pagerState;

    public PagerStateProvider(androidx.compose.foundation.pager.p_2 pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.pagerState.j());
            case 1:
                return Integer.valueOf(this.pagerState.j());
            default:
                // The value is cast to Number and narrowed with intValue, so a value that is not a
                // Number throws ClassCastException.
                return Integer.valueOf(((Number) this.pagerState.t.getValue()).intValue());
        }
    }
}
