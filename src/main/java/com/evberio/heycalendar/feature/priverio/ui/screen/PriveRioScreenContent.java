/*
 * Replays PriveRioScreenKt.PriveRioScreen with six state values, twenty-eight N6 callbacks, a
 * modifier and four ints captured at construction. invoke takes the composer from its first
 * argument, ignores the second, rewrites the four ints through p_2.i0, and casts each callback
 * field to the Kotlin function type at its position: k_2 to Function1, a_2 to Function0, n_2 to
 * Function2 and o_2 to Function3.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import priverio.ui.UiPriveRioState;
import app.ui.events.UiEventDetailState;
import app.menu.UiHeyMenuState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import app.timetrack.state.TimeTrackDetailState;
import app.todo.edit.UiTodosState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body that calls PriveRioScreen again with every captured argument. Most fields
 * share the types k_2, a_2, n_2 or o_2, so two of the same type swapped still compile. Field
 * order, constructor order and the argument order in invoke must stay aligned.
 */
public final class PriveRioScreenContent implements N6.n_2 {
    /**
     * The six state values are passed uncast; only the N6 fields need a cast in invoke.
     */
    public final UiPriveRioState priveRioState;
    public final UiHeyMenuState heyMenuState;
    public final UiEventDetailState eventDetailState;
    public final TimeTrackDetailState timeTrackDetailState;
    public final UiTodosState todosState;
    public final WindowSizeClass windowSizeClass;
    /**
     * One of fifteen k_2 fields, numbered callback to callback15 by their order among k_2 fields;
     * each is cast to Function1.
     */
    public final N6.k_2 callback;
    public final N6.k_2 callback2;
    /**
     * One of five a_2 fields, action to action5, each cast to Function0.
     */
    public final N6.a_2 action;
    /**
     * One of five n_2 fields, binaryCallback to binaryCallback5, each cast to Function2.
     */
    public final N6.n_2 binaryCallback;
    public final N6.k_2 callback3;
    /**
     * One of three o_2 fields, handler to handler3, each cast to Function3.
     */
    public final N6.o_2 handler;
    public final N6.k_2 callback4;
    public final N6.k_2 callback5;
    public final N6.o_2 handler2;
    public final N6.k_2 callback6;
    public final N6.k_2 callback7;
    public final N6.o_2 handler3;
    public final N6.a_2 action2;
    public final N6.k_2 callback8;
    public final N6.n_2 binaryCallback2;
    public final N6.n_2 binaryCallback3;
    public final N6.k_2 callback9;
    public final N6.k_2 callback10;
    public final N6.n_2 binaryCallback4;
    public final N6.a_2 action3;
    public final N6.n_2 binaryCallback5;
    public final N6.a_2 action4;
    public final N6.a_2 action5;
    public final N6.k_2 callback11;
    public final N6.k_2 callback12;
    public final N6.k_2 callback13;
    public final N6.k_2 callback14;
    public final N6.k_2 callback15;
    /**
     * Passed after callback15 and before the composer.
     */
    public final androidx.compose.ui.q_2 modifier;
    /**
     * Only changed gets bit 0 set before p_2.i0, e.g. 8 becomes 9 and 9 stays 9; changed1 to
     * changed3 go through p_2.i0 as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores all 39 parameters without checks; since casting null succeeds in Java, a null
     * callback reaches PriveRioScreen as null rather than failing in invoke.
     */
    public PriveRioScreenContent(UiPriveRioState priveRioState, UiHeyMenuState heyMenuState,
            UiEventDetailState eventDetailState, TimeTrackDetailState timeTrackDetailState, UiTodosState todosState,
            WindowSizeClass windowSizeClass, N6.k_2 callback, N6.k_2 callback2, N6.a_2 action, N6.n_2 binaryCallback,
            N6.k_2 callback3, N6.o_2 handler, N6.k_2 callback4, N6.k_2 callback5, N6.o_2 handler2, N6.k_2 callback6,
            N6.k_2 callback7, N6.o_2 handler3, N6.a_2 action2, N6.k_2 callback8, N6.n_2 binaryCallback2,
            N6.n_2 binaryCallback3, N6.k_2 callback9, N6.k_2 callback10, N6.n_2 binaryCallback4, N6.a_2 action3,
            N6.n_2 binaryCallback5, N6.a_2 action4, N6.a_2 action5, N6.k_2 callback11, N6.k_2 callback12,
            N6.k_2 callback13, N6.k_2 callback14, N6.k_2 callback15, androidx.compose.ui.q_2 modifier, int changed,
            int changed1, int changed2, int changed3) {
        this.priveRioState = priveRioState;
        this.heyMenuState = heyMenuState;
        this.eventDetailState = eventDetailState;
        this.timeTrackDetailState = timeTrackDetailState;
        this.todosState = todosState;
        this.windowSizeClass = windowSizeClass;
        this.callback = callback;
        this.callback2 = callback2;
        this.action = action;
        this.binaryCallback = binaryCallback;
        this.callback3 = callback3;
        this.handler = handler;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.handler2 = handler2;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.handler3 = handler3;
        this.action2 = action2;
        this.callback8 = callback8;
        this.binaryCallback2 = binaryCallback2;
        this.binaryCallback3 = binaryCallback3;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.binaryCallback4 = binaryCallback4;
        this.action3 = action3;
        this.binaryCallback5 = binaryCallback5;
        this.action4 = action4;
        this.action5 = action5;
        this.callback11 = callback11;
        this.callback12 = callback12;
        this.callback13 = callback13;
        this.callback14 = callback14;
        this.callback15 = callback15;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The four ints are derived before the call and passed last, after the composer, in field
        // order.
        int flags = androidx.compose.runtime.p_2.i0(this.changed | 1);
        int flags1 = androidx.compose.runtime.p_2.i0(this.changed1);
        int flags2 = androidx.compose.runtime.p_2.i0(this.changed2);
        int flags3 = androidx.compose.runtime.p_2.i0(this.changed3);
        // A field whose object is not an instance of the Function type cast at its position fails
        // here with ClassCastException, not when the object is built.
        PriveRioScreenKt.PriveRioScreen(priveRioState, heyMenuState, eventDetailState,
                timeTrackDetailState, todosState, windowSizeClass, (Function1) callback, (Function1) callback2, (Function0) action, (Function2) binaryCallback,
                (Function1) callback3, (Function3) handler, (Function1) callback4, (Function1) callback5, (Function3) handler2, (Function1) callback6, (Function1) callback7, (Function3) handler3, (Function0) action2,
                (Function1) callback8, (Function2) binaryCallback2, (Function2) binaryCallback3, (Function1) callback9, (Function1) callback10, (Function2) binaryCallback4, (Function0) action3,
                (Function2) binaryCallback5, (Function0) action4, (Function0) action5, (Function1) callback11, (Function1) callback12, (Function1) callback13, (Function1) callback14, (Function1) callback15,
                modifier, composer, flags, flags1, flags2, flags3);
        return Unit.INSTANCE;
    }
}
