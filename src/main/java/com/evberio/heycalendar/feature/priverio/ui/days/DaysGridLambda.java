/*
 * Captures all 25 arguments of one DaysViewComposableKt.DaysView call and makes the call when
 * invoked with a Composer. The arguments are the day list, scroll and page state, a time value, a
 * time-track action, fourteen callbacks, a Modifier and three flag words. invoke copies the fields
 * into locals, casts each N6 callback to the kotlin.jvm.functions type that DaysView takes, and
 * passes every value by position in the order it was captured.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class DaysGridLambda implements N6.n_2 {

    /**
     * Passed to DaysView as its first argument. The list reference is stored as given, so later
     * changes to that list show up in a replay.
     */
    public final ArrayList days;

    public final androidx.compose.foundation.gestures.f_2 scrollState;

    public final boolean enabled;

    public final boolean selected;

    /**
     * pageState and time are forwarded as stored, as the fifth and sixth arguments of the call.
     */
    public final IndexedValue pageState;

    public final long time;
    public final UiTimeTrackAction uiTimeTrackAction;
    /**
     * At invoke, each N6.k_2 is cast to Function1, the N6.o_2 to Function3, each N6.n_2 to
     * Function2 and each N6.a_2 to Function0. An object that lacks that interface throws
     * ClassCastException.
     */
    public final N6.k_2 onDayClick;
    public final N6.o_2 onDayLongClick;
    public final N6.k_2 onDayDrag;
    public final N6.k_2 onDaySwipe;
    public final N6.k_2 onDayTap;
    public final N6.k_2 onWeekClick;
    public final N6.k_2 onMonthClick;
    public final N6.n_2 onBack;
    public final N6.a_2 onScrollToToday;
    public final N6.a_2 onHeightMeasured;
    public final N6.k_2 onViewModeChange;
    public final N6.a_2 onSelectionChanged;
    public final N6.n_2 onHeaderAction;
    public final N6.k_2 onCalendarListChanged;
    public final Modifier modifier;

    /**
     * DaysView takes three trailing int arguments after the Composer; these three fields supply
     * them.
     */
    public final int changed;
    public final int changedDefault;
    public final int changedExtra;

    public DaysGridLambda(ArrayList arrayList, androidx.compose.foundation.gestures.f_2 scrollState, boolean enabled, boolean selected, IndexedValue pageState, long time, UiTimeTrackAction uiTimeTrackAction, N6.k_2 onDayClick, N6.o_2 onDayLongClick, N6.k_2 onDayDrag, N6.k_2 onDaySwipe, N6.k_2 onDayTap, N6.k_2 onWeekClick, N6.k_2 onMonthClick, N6.n_2 onBack, N6.a_2 onScrollToToday, N6.a_2 onHeightMeasured, N6.k_2 onViewModeChange, N6.a_2 onSelectionChanged, N6.n_2 onHeaderAction, N6.k_2 onCalendarListChanged, Modifier modifier, int changed, int changedDefault, int changedExtra) {
        this.days = arrayList;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.selected = selected;
        this.pageState = pageState;
        this.time = time;
        this.uiTimeTrackAction = uiTimeTrackAction;
        this.onDayClick = onDayClick;
        this.onDayLongClick = onDayLongClick;
        this.onDayDrag = onDayDrag;
        this.onDaySwipe = onDaySwipe;
        this.onDayTap = onDayTap;
        this.onWeekClick = onWeekClick;
        this.onMonthClick = onMonthClick;
        this.onBack = onBack;
        this.onScrollToToday = onScrollToToday;
        this.onHeightMeasured = onHeightMeasured;
        this.onViewModeChange = onViewModeChange;
        this.onSelectionChanged = onSelectionChanged;
        this.onHeaderAction = onHeaderAction;
        this.onCalendarListChanged = onCalendarListChanged;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed gets its lowest bit set, while changedDefault and changedExtra go to p_2.i0
        // as stored. For example, a stored changed of 4 is passed to p_2.i0 as 5, but a
        // changedDefault of 4 stays 4.
        int changed = androidx.compose.runtime.p_2.i0(this.changed | 1);
        int changedDefault = androidx.compose.runtime.p_2.i0(this.changedDefault);
        int changedExtra = androidx.compose.runtime.p_2.i0(this.changedExtra);
        // Each local copies one field. Their names do not describe the callbacks they hold, so
        // match each local to the field it reads.
        ArrayList arrayList = this.days;
        androidx.compose.foundation.gestures.f_2 scrollableState = this.scrollState;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        IndexedValue pageState = this.pageState;
        long time = this.time;
        UiTimeTrackAction uiTimeTrackAction = this.uiTimeTrackAction;
        N6.k_2 chatUnaryCallback = this.onDayClick;
        N6.o_2 errorCallback = this.onDayLongClick;
        N6.k_2 chatUnaryCallback2 = this.onDayDrag;
        N6.k_2 chatUnaryCallback3 = this.onDaySwipe;
        N6.k_2 chatUnaryCallback4 = this.onDayTap;
        N6.k_2 chatUnaryCallback5 = this.onWeekClick;
        N6.k_2 chatUnaryCallback6 = this.onMonthClick;
        N6.n_2 chatBinaryCallback = this.onBack;
        N6.a_2 function0 = this.onScrollToToday;
        N6.a_2 function02 = this.onHeightMeasured;
        N6.k_2 chatUnaryCallback7 = this.onViewModeChange;
        N6.k_2 function03 = this.onCalendarListChanged;
        Modifier modifier = this.modifier;
        // Arguments are positional, and eight of the callbacks share Function1, so reordering them
        // still compiles but passes the wrong handler. onSelectionChanged and onHeaderAction are
        // read from their fields directly, without a local.
        DaysViewComposableKt.DaysView(arrayList, scrollableState, enabled, selected, pageState, time, uiTimeTrackAction, (Function1) chatUnaryCallback, (Function3) errorCallback, (Function1) chatUnaryCallback2, (Function1) chatUnaryCallback3, (Function1) chatUnaryCallback4, (Function1) chatUnaryCallback5, (Function1) chatUnaryCallback6, (Function2) chatBinaryCallback, (Function0) function0, (Function0) function02, (Function1) chatUnaryCallback7, (Function0) this.onSelectionChanged, (Function2) this.onHeaderAction, (Function1) function03, modifier, (Composer) obj, changed, changedDefault, changedExtra);
        return Unit.INSTANCE;
    }
}
