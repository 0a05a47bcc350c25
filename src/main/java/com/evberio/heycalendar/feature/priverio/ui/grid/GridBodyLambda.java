/*
 * Composes the calendar grid body: invoke either skips the group or builds a CalendarGridContent
 * from the captured click callback, year events, range bounds and year navigation callbacks. That
 * content is wrapped under a constant key and handed, together with the captured modifier, to
 * layout.c_2.a.
 */
package com.evberio.heycalendar.feature.priverio.ui.grid;

import java.util.List;

import callbacks.ChatBinaryCallback;
import callbacks.ChatUnaryCallback;

import kotlin.Unit;

public final class GridBodyLambda implements ChatBinaryCallback {
    public final androidx.compose.ui.q_2 modifier;
    public final ChatUnaryCallback onDayClick;
    public final List yearEvents;
    public final long yearEventsStart;
    public final long yearEventsEnd;
    public final ChatUnaryCallback yearSetBack;
    public final ChatUnaryCallback yearSetForward;

    public GridBodyLambda(androidx.compose.ui.q_2 modifier, ChatUnaryCallback onDayClick, List yearEvents, long yearEventsStart, long yearEventsEnd, ChatUnaryCallback yearSetBack, ChatUnaryCallback yearSetForward) {
        this.modifier = modifier;
        this.onDayClick = onDayClick;
        this.yearEvents = yearEvents;
        this.yearEventsStart = yearEventsStart;
        this.yearEventsEnd = yearEventsEnd;
        this.yearSetBack = yearSetBack;
        this.yearSetForward = yearSetForward;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        androidx.compose.runtime.o_2 composerImpl;
        // Skip the group when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
            composerImpl.P();
        } else {
            ChatUnaryCallback onDayClick = this.onDayClick;
            List yearEvents = this.yearEvents;
            long yearEventsStart = this.yearEventsStart;
            long yearEventsEnd = this.yearEventsEnd;
            // The modifier goes to the outer layout call and is not passed into
            // CalendarGridContent.
            androidx.compose.ui.q_2 modifier = this.modifier;
            // Built again on each call that is not skipped, so it always sees the current field
            // values.
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(2143800878, new CalendarGridContent(onDayClick, yearEvents, yearEventsStart, yearEventsEnd, this.yearSetBack, this.yearSetForward), composer);
            androidx.compose.foundation.layout.c_2.a(modifier, null, false, content, composer, 3072, 6);
        }
        // Unit is returned on both the skipped and the composed paths.
        return Unit.INSTANCE;
    }
}
