/*
 * Orders RealizedItem objects by one bound of their period. Sort kind 0 compares the inclusive
 * ends, and any other kind compares the starts, both through ChatNotification.compareValues.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.data;

import compare.ChatNotification;
import app.realized.RealizedItem;

import java.util.Comparator;

public final class CountdownComparator implements Comparator {
    /**
     * Any value other than 0, including negatives, selects comparison by period start.
     */
    public final int sortKind;

    public CountdownComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                // The comparator is raw, so objects that are not RealizedItem fail the cast with
                // ClassCastException, and no second key breaks ties.
                return ChatNotification.compareValues(((RealizedItem) obj).period().getEndInclusive(), ((RealizedItem) obj2).period().getEndInclusive());
            default:
                return ChatNotification.compareValues(((RealizedItem) obj).period().getStart(), ((RealizedItem) obj2).period().getStart());
        }
    }
}
