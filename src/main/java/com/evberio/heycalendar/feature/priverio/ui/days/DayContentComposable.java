/*
 * Captures every argument of DaysViewComposableKt.TimedEvents so that the call can be repeated
 * later. The constructor stores them unchanged, and each invoke passes them back in the same order
 * together with the Composer it receives. Only the two flag integers are adjusted per call,
 * through p_2.i0, and the second invoke argument is ignored.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;

import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;
import callbacks.NullaryCallback;
import kotlin.Unit;
import kotlin.ranges.ClosedRange;

/** Restarts the timed events composable with the captured arguments. */
public final class DayContentComposable implements ChatBinaryCallback {
    public final ArrayList items;
    public final List headers;
    public final String label;
    public final ArrayList entries;
    /**
     * Kept as a raw ClosedRange and handed to TimedEvents as is.
     */
    public final ClosedRange sizeRange;
    public final boolean visible;
    public final boolean enabled;
    public final LocalTime time;
    public final TimeHourFormat timeFormat;
    public final boolean showTime;
    public final boolean showDate;
    public final boolean compact;
    public final String description;
    public final float elevation;
    public final ChatUnaryCallback onDayClick;
    public final ChatUnaryCallback onHeaderClick;
    public final NullaryCallback onPrevious;
    public final NullaryCallback onNext;
    public final ChatUnaryCallback onMenuClick;
    public final androidx.compose.ui.q_2 modifier;
    /**
     * Passed on only after OR-ing in 1 and going through p_2.i0; the stored value itself never
     * changes, so repeated calls start from the same flags.
     */
    public final int changed;
    /**
     * Goes through p_2.i0 without the OR step.
     */
    public final int defaults;

    public DayContentComposable(ArrayList items, List headers, String label, ArrayList entries, ClosedRange sizeRange,
            boolean visible, boolean enabled, LocalTime time, TimeHourFormat timeFormat, boolean showTime,
            boolean showDate, boolean compact, String description, float elevation, ChatUnaryCallback onDayClick,
            ChatUnaryCallback onHeaderClick, NullaryCallback onPrevious, NullaryCallback onNext,
            ChatUnaryCallback onMenuClick, androidx.compose.ui.q_2 modifier, int changed, int defaults) {
        this.items = items;
        this.headers = headers;
        this.label = label;
        this.entries = entries;
        this.sizeRange = sizeRange;
        this.visible = visible;
        this.enabled = enabled;
        this.time = time;
        this.timeFormat = timeFormat;
        this.showTime = showTime;
        this.showDate = showDate;
        this.compact = compact;
        this.description = description;
        this.elevation = elevation;
        this.onDayClick = onDayClick;
        this.onHeaderClick = onHeaderClick;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onMenuClick = onMenuClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Returns Unit.INSTANCE; p0 must be a Composer or the cast throws, and p1 is never read.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // OR with 1 sets only the lowest bit, for example changed = 6 becomes 7, while changed = 7
        // stays 7.
        int updatedChanged = androidx.compose.runtime.p_2.i0(changed | 1);
        int updatedDefaults = androidx.compose.runtime.p_2.i0(defaults);
        // The callback fields are cast to Function1 or Function0 here, so each must be an instance
        // of that Kotlin function type at runtime or this call throws ClassCastException.
        DaysViewComposableKt.TimedEvents(items, headers, label, entries, sizeRange, visible, enabled, time,
                timeFormat, showTime, showDate, compact, description, elevation, (kotlin.jvm.functions.Function1) onDayClick,
                (kotlin.jvm.functions.Function1) onHeaderClick, (kotlin.jvm.functions.Function0) onPrevious,
                (kotlin.jvm.functions.Function0) onNext, (kotlin.jvm.functions.Function1) onMenuClick, modifier, composer, updatedChanged,
                updatedDefaults);
        return Unit.INSTANCE;
    }
}
