/*
 * Draws one of two fixed labels with SetiComponents.ThemedText, styled with the bodyL typography
 * that the composer's k returns for ThemeLocals.localAppTypography. Variant 0 draws the hide
 * string and any other variant the edit string. The two shared instances below are wrapped by
 * EventDetailComposables.
 */
package com.evberio.heycalendar.feature.eventdetail.ui;

import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

import text.rep.StringResource;
import app.theme.AppTypography;
import app.theme.ThemeLocals;

public final class EventDetailActionContent implements callbacks.ChatBinaryCallback {
    /**
     * HIDE_ACTION carries variant 0 and EDIT_ACTION variant 1; because the switch treats every
     * non-zero value as default, a new instance with 2 or -1 would also draw the edit label.
     */
    public static final EventDetailActionContent HIDE_ACTION = new EventDetailActionContent(0);
    public static final EventDetailActionContent EDIT_ACTION = new EventDetailActionContent(1);
    public final int variant;

    public EventDetailActionContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // The label is drawn unless the integer argument's low two bits equal 2 and the
                // composer's B() returns true; then only P() is called. Example: 6 (binary 110)
                // gives 2, so B() decides, while 7 gives 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    SetiComponents.ThemedText(
                            new StringResource(R.string.event_detail_hide),
                            null,
                            null,
                            ((AppTypography) ((o_2) composer).k(ThemeLocals.localAppTypography)).bodyL,
                            0, 0,
                            0, null,
                            composer, 0,
                            246
                    );
                } else {
                    ((o_2) composer).P();
                }
                // Unit is returned from either branch, as the callback interface requires an
                // Object result.
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    SetiComponents.ThemedText(
                            new StringResource(R.string.event_detail_edit),
                            null,
                            null,
                            ((AppTypography) ((o_2) composer).k(ThemeLocals.localAppTypography)).bodyL,
                            0,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            246
                    );
                } else {
                    ((o_2) composer).P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
