/*
 * Reads a drag gesture state on demand: variant 0 returns the GridDragState held in field i, and
 * any other variant returns whether j.i() is above 0.0F, so exactly 0.0F gives false.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

public final class GridDragStateProvider implements N6.a_2 {
    public final int variant;
    public final androidx.compose.foundation.gestures.f_2 dragGestureState;

    public GridDragStateProvider(androidx.compose.foundation.gestures.f_2 dragGestureState, int variant) {
        this.variant = variant;
        this.dragGestureState = dragGestureState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (GridDragState) this.dragGestureState.i.getValue();
            default:
                return this.dragGestureState.j.i() > 0.0F;
        }
    }
}
