/*
 * Draws one of three dialog surfaces, chosen by kind, around content that receives both click
 * callbacks. Each layout passes the stored modifier through n0_2.t with a size constant and then
 * through n0_2.d with a factor. It then supplies content built through b_2.c. Kinds 0 and 2 wrap
 * DialogMessageContent in SetiSurfaceContent, and kind 1 wraps HeyMenuContentSlots in SetiSurface.
 */
package com.evberio.heycalendar.feature.settings.ui;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.runtime.Q0_2;

import com.evberio.heycalendar.feature.heymenu.ui.HeyMenuContentSlots;
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackUiKt;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

import app.theme.ThemeLocals;
import app.theme.AppDimensions;

public final class SettingsCardContent implements N6.n_2 {
    public final androidx.compose.ui.q_2 $modifier;
    public final N6.a_2 $onPrimaryClick;
    public final N6.a_2 $onSecondaryClick;
    /**
     * Selects the layout: 0, 1, and any other value, not only 2, which gets the third layout.
     */
    public final int kind;

    public SettingsCardContent(androidx.compose.ui.q_2 modifier, N6.a_2 onPrimaryClick, N6.a_2 onSecondaryClick, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                invoke$lambda$0(composer, changed);
                break;
            case 1:
                invoke$lambda$2(composer, changed);
                break;
            default:
                invoke$lambda$4(composer, changed);
                break;
        }
    }

    private final void invoke$lambda$0(androidx.compose.runtime.k_2 composer, int i) {
        // Each layout method draws unless i & 3 is 2 and B() returns true, in which case it only
        // calls P(). For example, i = 2 lets B() decide, while i = 3 always draws.
        if ((i & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
            ((androidx.compose.runtime.o_2) composer).P();
        } else {
            float dialogMaxHeight = ConfirmationDialogKt.dialogMaxHeight;
            // Kind 0 passes null for the shape and 14 as its last int, whereas kinds 1 and 2 pass
            // a shape from L.e_2.d and 10.
            SetiComponents.SetiSurfaceContent(n0_2.d(n0_2.t(this.$modifier, 0.0F, dialogMaxHeight, 1), 0.8F), null, null, 0.0F,
                    androidx.compose.runtime.internal.b_2.c(-733199364, new DialogMessageContent(this.$onPrimaryClick, this.$onSecondaryClick, 0), composer), composer,
                    24576, 14);
        }
    }

    private final void invoke$lambda$2(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
            ((androidx.compose.runtime.o_2) composer).P();
        } else {
            Q0_2 shapes = ThemeLocals.shapes;
            // The shape is built from the dialogCornerRadius of the AppDimensions read through
            // k(ThemeLocals.shapes), so changing that value affects kinds 1 and 2 but not kind 0.
            L.d_2 shape = L.e_2.d(((AppDimensions) ((androidx.compose.runtime.o_2) composer).k(shapes)).dialogCornerRadius);
            float dialogMaxHeight = AlternateConfirmationDialogKt.dialogMaxHeight;
            // Kind 1 is the only one that uses SetiSurface and HeyMenuContentSlots, built here
            // with 2. Kinds 0 and 2 build DialogMessageContent with 0 and 1 respectively.
            SetiComponents.SetiSurface(n0_2.d(n0_2.t(this.$modifier, 0.0F, dialogMaxHeight, 1), 0.8F), null, shape, 0.0F,
                    androidx.compose.runtime.internal.b_2.c(-1495400314,
                    new HeyMenuContentSlots(2, this.$onPrimaryClick, this.$onSecondaryClick), composer), composer, 24576, 10);
        }
    }

    private final void invoke$lambda$4(androidx.compose.runtime.k_2 composer, int i) {
        if ((i & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
            ((androidx.compose.runtime.o_2) composer).P();
        } else {
            Q0_2 shapes = ThemeLocals.shapes;
            L.d_2 shape = L.e_2.d(((AppDimensions) ((androidx.compose.runtime.o_2) composer).k(shapes)).dialogCornerRadius);
            float dialogMaxHeight = TimeTrackUiKt.DialogWidth;
            // Kind 2 scales by 0.75 rather than 0.8 and takes its height limit from
            // TimeTrackUiKt.
            SetiComponents.SetiSurfaceContent(n0_2.d(n0_2.t(this.$modifier, 0.0F, dialogMaxHeight, 1), 0.75F), null, shape, 0.0F,
                    androidx.compose.runtime.internal.b_2.c(-1516472172, new DialogMessageContent(this.$onPrimaryClick, this.$onSecondaryClick, 1), composer), composer,
                    24576, 10);
        }
    }
}
