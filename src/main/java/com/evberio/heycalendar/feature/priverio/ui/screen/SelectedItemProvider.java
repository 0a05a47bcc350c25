/*
 * Computes one of two values from a PriveRioState when invoked. Variant 0 wraps the key from
 * PriveRioScreenKt.currentDayId in a DaySelection and passes it to p_2.U with X_2.f; any other
 * variant finds the last day in calendar order holding a UiOngoingTimeTrack and returns that day's
 * last such track, or null if there is none.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import priverio.PriveRioState;
import priverio.ui.PriveRioKey;
import priverio.ui.UiDay;
import priverio.ui.DaySelection;
import priverio.ui.UiOngoingTimeTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SelectedItemProvider implements N6.a_2 {
    public final int variant;
    public final PriveRioState state;

    public SelectedItemProvider(PriveRioState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Initial state holding the id of the selected item, or -1 when nothing is selected.
                    PriveRioKey selectedItem = PriveRioScreenKt.currentDayId(state.calendar);
                    // A new PriveRioKey is built from the long even when a key exists, e.g. key 42
                    // becomes PriveRioKey(42).
                    long selectedId = selectedItem != null ? selectedItem.getValue() : -1L;
                    return androidx.compose.runtime.p_2.U(new DaySelection(new PriveRioKey(selectedId)), androidx.compose.runtime.X_2.f);
                }
            default:
                {
                    // Latest ongoing time track of the latest day that has one.
                    List days = state.calendar.getDays();
                    // Starting at size makes previous() walk from the last day backward; an empty
                    // list ends the loop at once with found null.
                    ListIterator iterator = days.listIterator(days.size());
                    UiOngoingTimeTrack ongoingTimeTrack;
                    Object found;
                    search: while (true) {
                        boolean hasPrevious = iterator.hasPrevious();
                        ongoingTimeTrack = null;
                        if (!hasPrevious) {
                            found = null;
                            break;
                        }
                        found = iterator.previous();
                        Iterable timeTracks = ((UiDay) found).getTimeTracks();
                        // Fast path for empty collections only; an Iterable that is not a
                        // Collection is still scanned below.
                        if (timeTracks instanceof Collection && ((Collection) timeTracks).isEmpty()) {
                            continue;
                        }
                        Iterator trackIterator = timeTracks.iterator();
                        // Scans this day's tracks forward; running out jumps to the previous day
                        // through continue search, and the first UiOngoingTimeTrack ends the
                        // do-while.
                        do {
                            if (!trackIterator.hasNext()) {
                                continue search;
                            }
                        } while (!(trackIterator.next() instanceof UiOngoingTimeTrack));
                        // Reached only with found holding a day that has an ongoing track.
                        break;
                    }
                    UiDay day = (UiDay) found;
                    if (day != null) {
                        // The chosen day is scanned again, now from its end, so the result is its
                        // last ongoing track, e.g. tracks [ongoing A, other B, ongoing C] give C.
                        List timeTracks = day.getTimeTracks();
                        if (timeTracks != null) {
                            ListIterator trackIterator = timeTracks.listIterator(timeTracks.size());
                            Object item;
                            do {
                                if (!trackIterator.hasPrevious()) {
                                    item = null;
                                    break;
                                }
                                item = trackIterator.previous();
                            } while (!(item instanceof UiOngoingTimeTrack));
                            if (item != null && item instanceof UiOngoingTimeTrack) {
                                ongoingTimeTrack = (UiOngoingTimeTrack) item;
                            }
                            return ongoingTimeTrack;
                        }
                    }
                    // Reached when no day has an ongoing track or the found day's getTimeTracks
                    // returned null; ongoingTimeTrack is still null.
                    return ongoingTimeTrack;
                }
        }
    }
}
