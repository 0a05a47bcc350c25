/*
 * Answers one of two questions about a stored list on each invoke: kind 0 gives its size as an
 * Integer, and any other kind gives getClassifier of the first element.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import java.util.ArrayList;

public final class ItemCountOrClassifier implements N6.a_2 {

    public final int kind;

    public final ArrayList items;

    public ItemCountOrClassifier(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.size());
            default:
                // An empty list throws IndexOutOfBoundsException, and a first element that is not
                // a U6.x_2 throws ClassCastException.
                return ((U6.x_2) this.items.get(0)).getClassifier();
        }
    }
}
