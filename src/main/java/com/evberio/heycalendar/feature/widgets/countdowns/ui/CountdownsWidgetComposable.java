/*
 * Draws one countdowns widget body from a stored list of items and a modifier. invoke renders
 * CountdownsWidgetContent when mode is 0 and CountdownsWidgetPlaceholder for any other mode.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui;

import N6.n_2;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.glance.m_2;

import animation.AnimationUtils;

import java.util.List;

import kotlin.Unit;

public final class CountdownsWidgetComposable implements n_2 {
    public final int mode;
    public final int changed;
    public final List items;
    public final m_2 modifier;

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // The second argument must be a non-null Integer: getClass() throws on null and the cast
        // fails on any other type. Its value is not used otherwise.
        k_2 composer = (k_2)o;
        ((Integer)o1).getClass();
        // The mode selects which composable is rendered
        switch (mode) {
            case 0: {
                // Bit 0 of changed is set before the conversion, so a changed of 4 becomes 5.
                int changedFlags = p_2.i0(changed | 1);
                AnimationUtils.CountdownsWidgetContent(items, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every mode other than 0, negatives included, gets the placeholder with the same
            // items and modifier.
            default: {
                int changedFlags = p_2.i0(changed | 1);
                AnimationUtils.CountdownsWidgetPlaceholder(items, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public CountdownsWidgetComposable(List items, m_2 modifier, int changed, int mode) {
        super();
        this.mode = mode;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }
}
