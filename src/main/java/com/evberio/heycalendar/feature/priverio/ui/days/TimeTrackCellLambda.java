/*
 * Runs a DayViewKt.DayContent call for one day when Compose invokes it with a Composer. It
 * captures the day model, an optional scroll state, flags, a label, a time-track action, and a set
 * of callbacks and content slots. invoke passes every field on in declaration order, so the
 * constructor, the fields and the call must change together. Both stored changed masks go through
 * p_2.i0, the first with its lowest bit set. The changed argument passed to invoke is not used,
 * and Unit is returned.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import priverio.ui.UiDay;

public final class TimeTrackCellLambda implements Function2 {
    public final UiDay $dayModel;
    /**
     * May be null; invoke then passes null instead of reading its real value.
     */
    public final androidx.compose.foundation.gestures.f_2 $scrollState;
    public final boolean $isEnabled;
    public final String $label;
    public final UiTimeTrackAction $action;
    public final Function1 $onAction;
    public final Function3 $onHabitToggle;
    public final Function1 $onStart;
    public final Function1 $onStop;
    public final Function2 $content;
    public final Function2 $trailingContent;
    public final Function0 $onLongPress;
    public final Function0 $onClick;
    public final Function1 $onDrag;
    public final Function1 $onPress;
    public final Function0 $onDragEnd;
    public final Function0 $onRelease;
    public final Modifier $modifier;
    public final int $$changedFlags;
    public final int $$changedFlags2;

    public TimeTrackCellLambda(UiDay day, androidx.compose.foundation.gestures.f_2 scrollState, boolean isEnabled, String label,
            UiTimeTrackAction action, Function1 onAction, Function3 onHabitToggle, Function1 onStart, Function1 onStop,
            Function2 content, Function2 trailingContent, Function0 onLongPress, Function0 onClick, Function1 onDrag,
            Function1 onPress, Function0 onDragEnd, Function0 onRelease, Modifier modifier, int changedFlags,
            int changedFlags2) {
        this.$dayModel = day;
        this.$scrollState = scrollState;
        this.$isEnabled = isEnabled;
        this.$label = label;
        this.$action = action;
        this.$onAction = onAction;
        this.$onHabitToggle = onHabitToggle;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$content = content;
        this.$trailingContent = trailingContent;
        this.$onLongPress = onLongPress;
        this.$onClick = onClick;
        this.$onDrag = onDrag;
        this.$onPress = onPress;
        this.$onDragEnd = onDragEnd;
        this.$onRelease = onRelease;
        this.$modifier = modifier;
        this.$$changedFlags = changedFlags;
        this.$$changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = androidx.compose.runtime.p_2.i0(this.$$changedFlags | 1);
        // The second mask is converted without the low bit that the first receives.
        int changed2 = androidx.compose.runtime.p_2.i0(this.$$changedFlags2);
        // Reads the scroll state's real value and casts it to AnchoredDraggableState only when the
        // state is non-null; a null state is passed on as null.
        DayViewKt.DayContent($dayModel, $scrollState == null ? null : (androidx.compose.foundation.gestures.AnchoredDraggableState) $scrollState.real, $isEnabled, $label, $action, $onAction, $onHabitToggle,
                $onStart, $onStop, $content, $trailingContent, $onLongPress, $onClick, $onDrag, $onPress, $onDragEnd,
                $onRelease, $modifier, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
