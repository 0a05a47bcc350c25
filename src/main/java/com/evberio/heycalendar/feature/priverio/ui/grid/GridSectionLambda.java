/*
 * Calls one of four composables again with saved arguments: a day cell, a year picker dialog, a
 * theme selection dialog or countdown text. The kind decides which one, and four untyped fields
 * plus enabled carry the arguments, with each constructor filling them in the slot order its
 * target expects. The first two constructors set the kind to 0 and 3, and the third leaves it to
 * the caller. Every branch derives flags from the saved changed with bit 0 set and returns Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import calendar.DaySpan;
import color.ColorProvider;
import app.calendar2.CalendarColorRep;
import com.evberio.heycalendar.feature.priverio.ui.screen.CalendarScreenKt;
import com.evberio.heyshared.library.models.settings.theme.Theme;
import com.evberio.heycalendar.feature.settings.ui.ThemeSelectionDialogKt;
import countdowns.CountdownStyle;
import routes.CalendarRoutesActionsKt;
import text.rep.LiteralTextRep;
import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

public final class GridSectionLambda implements ChatBinaryCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Always passed as a boolean argument, but its position varies: first for the dialogs of kinds
     * 1 and 2, fourth for kind 0 and third for kind 3.
     */
    public final boolean enabled;
    public final Object fourth;
    public final int changed;

    public GridSectionLambda(LiteralTextRep text, ColorProvider cellColors, DaySpan cellStyle, boolean enabled, androidx.compose.ui.q_2 modifier, int changed) {
        this.kind = 0;
        this.first = text;
        this.second = cellColors;
        this.third = cellStyle;
        this.enabled = enabled;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * Color is stored in third and style in second, so the default branch reads them back in that
     * order; the app.format LiteralTextRep here is a different type from the text.rep one used by
     * kind 0.
     */
    public GridSectionLambda(app.format.LiteralTextRep text, CountdownStyle style, boolean enabled, CalendarColorRep color, androidx.glance.m_2 modifier, int changed) {
        this.kind = 3;
        this.first = text;
        this.second = style;
        this.enabled = enabled;
        this.third = color;
        this.fourth = modifier;
        this.changed = changed;
    }

    /**
     * For kinds 1 and 2. third is cast to Function1 for kind 1 and Function0 for kind 2.
     */
    public GridSectionLambda(boolean enabled, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    CalendarDayCells.DayCell((LiteralTextRep) this.first, (ColorProvider) this.second, (DaySpan) this.third, this.enabled, (androidx.compose.ui.q_2) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    // Argument order here is enabled, then List, LocalDate, Function1 and
                    // Function0.
                    CalendarScreenKt.YearPickerDialog(this.enabled, (List) this.first, (LocalDate) this.second, (Function1) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    Function0 onDismiss = (Function0) this.third;
                    androidx.compose.ui.q_2 modifier = (androidx.compose.ui.q_2) this.fourth;
                    // Kind 2 reads first as a Theme and second as a Function1, unlike kind 1,
                    // where first is a List.
                    ThemeSelectionDialogKt.ThemeSelectionDialog(this.enabled, (Theme) this.first, (Function1) this.second, onDismiss, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached by kind 3 from the second constructor and by any unlisted kind from the
            // third.
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    app.format.LiteralTextRep text = (app.format.LiteralTextRep) this.first;
                    CountdownStyle style = (CountdownStyle) this.second;
                    CalendarColorRep color = (CalendarColorRep) this.third;
                    androidx.glance.m_2 modifier = (androidx.glance.m_2) this.fourth;
                    CalendarRoutesActionsKt.CountdownText(text, style, this.enabled, color, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
