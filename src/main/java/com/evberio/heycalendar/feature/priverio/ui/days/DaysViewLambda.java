/*
 * Captures the nineteen constructor arguments of one DaysViewComposableKt.DayColumn call and makes
 * the call when invoked with a Composer. The arguments are three text representations, three
 * booleans, an optional scroll state, background-image and time-track actions, seven callbacks, a
 * Modifier and two flag words.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction;
import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import text.rep.LiteralTextRep;
import text.rep.SearchText;
import text.rep.TransformedTextRep;

public final class DaysViewLambda implements N6.n_2 {

    /**
     * The three text fields are forwarded first, in this order, as the leading arguments of
     * DayColumn.
     */
    public final TransformedTextRep daysModel;

    public final LiteralTextRep viewConfig;

    public final SearchText dayState;

    public final boolean enabled;

    public final boolean selected;

    public final boolean checked;

    /**
     * May be null, in which case DayColumn gets null. Otherwise DayColumn gets the object's real
     * field rather than the object itself.
     */
    public final androidx.compose.foundation.gestures.f_2 scrollState;

    public final UiBackgroundImageAction backgroundImageAction;

    public final UiTimeTrackAction uiTimeTrackAction;

    /**
     * At invoke, onDayClick, onRetry, onDismiss and onSelect are cast to Function0, and the three
     * N6.k_2 callbacks are cast to Function1. An object that lacks that interface throws
     * ClassCastException.
     */
    public final N6.a_2 onDayClick;

    public final N6.k_2 onDayLongClick;

    public final N6.k_2 onDayDrag;

    public final N6.k_2 onDaySwipe;

    public final N6.a_2 onRetry;

    public final N6.a_2 onDismiss;

    public final N6.a_2 onSelect;

    public final Modifier modifier;

    /**
     * The captured flag words. invoke derives new values from them each time and never changes
     * them.
     */
    public final int changed;

    public final int changedDefault;

    public DaysViewLambda(TransformedTextRep daysModel, LiteralTextRep viewConfig, SearchText dayState, boolean enabled, boolean selected, boolean checked, androidx.compose.foundation.gestures.f_2 scrollState, UiBackgroundImageAction backgroundImageAction, UiTimeTrackAction uiTimeTrackAction, N6.a_2 onDayClick, N6.k_2 onDayLongClick, N6.k_2 onDayDrag, N6.k_2 onDaySwipe, N6.a_2 onRetry, N6.a_2 onDismiss, N6.a_2 onSelect, Modifier modifier, int changed, int changedDefault) {
        this.daysModel = daysModel;
        this.viewConfig = viewConfig;
        this.dayState = dayState;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.scrollState = scrollState;
        this.backgroundImageAction = backgroundImageAction;
        this.uiTimeTrackAction = uiTimeTrackAction;
        this.onDayClick = onDayClick;
        this.onDayLongClick = onDayLongClick;
        this.onDayDrag = onDayDrag;
        this.onDaySwipe = onDaySwipe;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gets its lowest bit set, so 8 becomes 9. changedDefault goes through p_2.i0
        // without that bit, as DaysGridLambda does with its extra flag words.
        int changed = androidx.compose.runtime.p_2.i0(this.changed | 1);
        int changedDefault = androidx.compose.runtime.p_2.i0(this.changedDefault);
        // DayColumn takes 17 parameters, and at up to ten per word that needs two flags words.
        // Argument order must match its parameter list, since three N6.k_2 and four N6.a_2
        // callbacks could be swapped without a compile error.
        DaysViewComposableKt.DayColumn(this.daysModel, this.viewConfig, this.dayState, this.enabled, this.selected, this.checked, this.scrollState == null ? null : this.scrollState.real, this.backgroundImageAction, this.uiTimeTrackAction, (kotlin.jvm.functions.Function0) this.onDayClick, (kotlin.jvm.functions.Function1) this.onDayLongClick, (kotlin.jvm.functions.Function1) this.onDayDrag, (kotlin.jvm.functions.Function1) this.onDaySwipe, (kotlin.jvm.functions.Function0) this.onRetry, (kotlin.jvm.functions.Function0) this.onDismiss, (kotlin.jvm.functions.Function0) this.onSelect, this.modifier, (Composer) obj, changed, changedDefault);
        return Unit.INSTANCE;
    }
}
