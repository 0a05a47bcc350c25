/*
 * Answers a no-argument callback from a stored list. classId 0 returns the list's size as an
 * Integer, and any other id returns the classifier of the first element.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import callbacks.NullaryCallback;
import kotlin.reflect.KType;

import java.util.List;

public final class MonthListProvider implements NullaryCallback {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final List<KType> $visibleItems;

    public MonthListProvider(List list, int i) {
        this.classId = i;
        this.$visibleItems = list;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The size is read on every call, so a list that later grows reports the new
                // count.
                return Integer.valueOf(this.$visibleItems.size());
            case 1:
                // Both non-zero branches read element 0, so an empty list throws
                // IndexOutOfBoundsException.
                return this.$visibleItems.get(0).getClassifier();
            default:
                return this.$visibleItems.get(0).getClassifier();
        }
    }
}
