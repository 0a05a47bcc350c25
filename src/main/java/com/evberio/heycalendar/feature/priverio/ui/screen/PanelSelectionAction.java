/*
 * Calls the stored callback with a fixed value chosen by variant and returns Unit.INSTANCE: null
 * for 0 and 1, Boolean.FALSE for 3 to 5, Panel.Overview for 6 and 9, Panel.Minimized for 7, and
 * Panel.Settings for 8 and any variant outside 0 to 9. Variant 2 returns without calling anything.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import app.devtools.UiDevToolsState;

import app.ui.events.UiLongTextEventProperty;
import kotlin.Unit;

public final class PanelSelectionAction implements N6.a_2 {
    public final int variant;
    public final N6.k_2 callback;

    /**
     * Takes any int; an unexpected value is not rejected but reaches the default branch and passes
     * Panel.Settings.
     */
    public PanelSelectionAction(N6.k_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 behave alike, as do 3 to 5, and 6 with 9, so choosing between
                // equal numbers changes nothing.
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 2:
                // The only branch that never touches callback, so a null callback throws
                // everywhere but here.
                return Unit.INSTANCE;
            case 3:
                obj = Boolean.FALSE;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 4:
                obj = Boolean.FALSE;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 5:
                obj = Boolean.FALSE;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 6:
                obj = UiDevToolsState.Panel.Overview;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 7:
                obj = UiDevToolsState.Panel.Minimized;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 8:
                obj = UiDevToolsState.Panel.Settings;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            case 9:
                obj = UiDevToolsState.Panel.Overview;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            default:
                obj = UiDevToolsState.Panel.Settings;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    // Variant 2 does nothing when invoked; the property is not used.
    public PanelSelectionAction(UiLongTextEventProperty uiLongTextEventProperty, N6.k_2 callback) {
        this.variant = 2;
        this.callback = callback;
    }
}
