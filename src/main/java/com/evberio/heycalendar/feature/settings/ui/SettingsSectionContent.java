/*
 * Re-invokes a confirmation dialog with the arguments captured at creation. Kind 0 calls
 * ConfirmationDialog and any other kind calls AlternateConfirmationDialog. Both receive the stored
 * enabled flag, both callbacks, the modifier, and $$changed | 1 passed through p_2.i0.
 */
package com.evberio.heycalendar.feature.settings.ui;

import kotlin.Unit;

public final class SettingsSectionContent implements N6.n_2 {
    public final androidx.compose.ui.q_2 modifier;
    public final N6.a_2 $onPrimary;
    public final N6.a_2 $onSecondary;
    public final int kind;
    public final int $$changed;
    public final boolean $enabled;

    public SettingsSectionContent(boolean enabled, N6.a_2 onPrimary, N6.a_2 onSecondary, androidx.compose.ui.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.$enabled = enabled;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the second argument to Integer, not Number, so any other Number subtype throws
        // ClassCastException.
        invoke((androidx.compose.runtime.k_2) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // The stored value has its lowest bit set first; for example, 6 becomes 7 and 7
                // stays 7.
                ConfirmationDialogKt.ConfirmationDialog(this.$enabled, this.$onPrimary, this.$onSecondary, this.modifier, composer, androidx.compose.runtime.p_2.i0(this.$$changed | 1));
                break;
            default:
                AlternateConfirmationDialogKt.AlternateConfirmationDialog(this.$enabled, this.$onPrimary, this.$onSecondary, this.modifier, composer, androidx.compose.runtime.p_2.i0(this.$$changed | 1));
                break;
        }
    }
}
