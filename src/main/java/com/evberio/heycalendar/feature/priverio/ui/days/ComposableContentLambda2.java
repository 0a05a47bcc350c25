/*
 * Stores the arguments for one of two composable calls and runs that call when Compose invokes it
 * with a Composer. The constructor that runs fixes variant. Variant 0 draws a time label through
 * DayTimeline.drawTimeLabel, and variant 1 renders a list through s_2.d. The fields first, second
 * and callback are general slots whose types depend on the variant, so invoke casts them back to
 * what each constructor stored. Both branches return Unit.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evberio.shared.library.seti.resource.text.TimeHourFormat;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * The label constructor sets 0 and the list constructor sets 1; any value other than 0 takes
     * the list branch.
     */
    public final int variant;
    public final float width;
    public final Object first;
    public final Object second;
    public final Function callback;
    public final Modifier modifier;
    /**
     * Changed mask captured from the caller; invoke sets its lowest bit before each replay.
     */
    public final int $$changedFlags;

    public ComposableContentLambda2(float width, androidx.compose.ui.text.I_2 textStyle, TimeHourFormat timeHourFormat,
            Function0 callback, Modifier modifier, int changedFlags) {
        variant = 0;
        this.width = width;
        this.first = textStyle;
        this.second = timeHourFormat;
        this.callback = callback;
        this.modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    public ComposableContentLambda2(ArrayList list, float width, Function1 second, Function1 callback, Modifier modifier, int changedFlags) {
        variant = 1;
        this.first = list;
        this.width = width;
        this.second = second;
        this.callback = callback;
        this.modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Sets the lowest bit of the stored mask and passes the result through p_2.i0;
                // changedArg is not read.
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                Function0 onClick = (Function0) this.callback;
                // Passes the field layout.p_2.a as the first argument and unwraps the text style's
                // real value when the call runs.
                DayTimeline.drawTimeLabel(androidx.compose.foundation.layout.p_2.a, width, ((androidx.compose.ui.text.I_2) first).real,
                        (TimeHourFormat) second, onClick, modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.p_2.i0($$changedFlags | 1);
                // Casts back the list that the second constructor stored as first; a variant-0
                // instance never reaches this cast.
                ArrayList list = (ArrayList) first;
                Function1 onSelect = (Function1) this.callback;
                androidx.transition.s_2.d(list, width, (Function1) second, onSelect, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
