/*
 * Holds the captured arguments of one of two composable bodies and, when invoked with a composer
 * and an int, either renders AppHelpers.FloatingAddMenu with three remembered CurrentDateCallback
 * actions or forwards its fields straight to TimeFieldKt.TimeField. The constructor that ran fixes
 * variant, and invoke branches on it; both branches return Unit.INSTANCE whether or not they draw.
 * In variant 0 the three actions capture the same PriveRioState and state holder and differ only
 * in their callback and in the index 0, 1 or 2 they pass to CurrentDateCallback.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import priverio.PriveRioState;
import com.evberio.shared.library.seti.component.TimeFieldKt;
import com.evberio.shared.library.seti.resource.text.TimeHourFormat;
import app.ui.util.AppHelpers;
import text.rep.SearchText;

import java.time.LocalTime;

import kotlin.Unit;

/**
 * Two composable bodies share these fields, and variant decides their types. Variant 0 holds an
 * alignment, PriveRioState, a state holder and three callbacks for FloatingAddMenu. Variant 1
 * holds a LocalTime, TimeHourFormat, modifier, SearchText and an action for TimeField. Every field
 * is cast in invoke, so a wrong type fails there, not at construction.
 */
public final class AlignmentOrTimeContent implements N6.n_2 {
    public final int variant;
    public final Object alignmentOrTime;
    /**
     * The one field both variants read with the same type: the first menu callback in variant 0,
     * passed as is to TimeField in variant 1.
     */
    public final N6.k_2 callback;
    public final Object stateOrModifier;
    public final Object stateHolderOrText;
    public final Object callbackOrFormat;
    /**
     * Declared as D6.e_2 but cast to N6.k_2 in variant 0 and to N6.a_2 in variant 1, so the stored
     * object must fit the type its own variant reads.
     */
    public final D6.e_2 extraCallback;

    /**
     * Variant 0 constructor; secondCallback goes to callbackOrFormat and thirdCallback to
     * extraCallback, which invoke reads back for the second and third actions.
     */
    public AlignmentOrTimeContent(MenuAlignment alignment, N6.k_2 callback, PriveRioState priveRioState,
            androidx.compose.runtime.e0_2 mutableState, N6.k_2 secondCallback, N6.k_2 thirdCallback) {
        this.variant = 0;
        this.alignmentOrTime = alignment;
        this.callback = callback;
        this.stateOrModifier = priveRioState;
        this.stateHolderOrText = mutableState;
        this.callbackOrFormat = secondCallback;
        this.extraCallback = thirdCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        // Reached only when the low two bits of obj2 equal 2 and B() returns true;
                        // e.g. obj2 = 6 gives 6 & 3 = 2 and B() is asked, while obj2 = 7 gives 3
                        // and goes to the else branch without calling B().
                        composerImpl.P();
                    } else {
                        androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2) composer;
                        // Each of the three blocks below has the same shape: W with its own
                        // constant, f on each captured input, K, an optional rebuild handed to g0,
                        // then q(false).
                        impl.W(1201859992);
                        N6.k_2 firstCallback = this.callback;
                        boolean changed = impl.f(firstCallback);
                        PriveRioState priveRioState = (PriveRioState) this.stateOrModifier;
                        changed = changed | impl.f(priveRioState);
                        androidx.compose.runtime.e0_2 mutableState = (androidx.compose.runtime.e0_2) this.stateHolderOrText;
                        changed = changed | impl.f(mutableState);
                        Object rememberedValue = impl.K();
                        androidx.compose.runtime.X_2 empty = androidx.compose.runtime.j_2.a;
                        // A new CurrentDateCallback is built only when an f call returned true or
                        // K returned the j_2.a marker; otherwise the object from K is used as is.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new CurrentDateCallback(firstCallback, priveRioState, mutableState, 0);
                            impl.g0(rememberedValue);
                        }
                        N6.a_2 action = (N6.a_2) rememberedValue;
                        impl.q(false);
                        impl.W(1201862845);
                        N6.k_2 secondCallback = (N6.k_2) this.callbackOrFormat;
                        // Single | rather than || so every f call runs even after an earlier one
                        // returned true.
                        boolean changed2 = impl.f(secondCallback) | impl.f(priveRioState) | impl.f(mutableState);
                        Object rememberedValue2 = impl.K();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new CurrentDateCallback(secondCallback, priveRioState, mutableState, 1);
                            impl.g0(rememberedValue2);
                        }
                        N6.a_2 action2 = (N6.a_2) rememberedValue2;
                        impl.q(false);
                        impl.W(1201871739);
                        N6.k_2 thirdCallback = (N6.k_2) this.extraCallback;
                        boolean changed3 = impl.f(thirdCallback) | impl.f(priveRioState) | impl.f(mutableState);
                        Object rememberedValue3 = impl.K();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new CurrentDateCallback(thirdCallback, priveRioState, mutableState, 2);
                            impl.g0(rememberedValue3);
                        }
                        N6.a_2 action3 = (N6.a_2) rememberedValue3;
                        impl.q(false);
                        // The actions go in index order 0, 1, 2, followed by null, the composer
                        // and 0.
                        AppHelpers.FloatingAddMenu((MenuAlignment) this.alignmentOrTime, action, action2, action3, null,
                                impl, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                    androidx.compose.runtime.o_2 composerImpl;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2
                            && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Variant 1 has none of the W, K and g0 steps; the fields are cast as
                        // needed and passed in the order TimeField takes them.
                        LocalTime time = (LocalTime) this.alignmentOrTime;
                        N6.a_2 action = (N6.a_2) this.extraCallback;
                        TimeFieldKt.TimeField(time, (TimeHourFormat) this.callbackOrFormat, this.callback, action,
                                (androidx.compose.ui.q_2) this.stateOrModifier, (SearchText) this.stateHolderOrText,
                                composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor; its parameters arrive in the same order the default branch passes
     * them to TimeField.
     */
    public AlignmentOrTimeContent(LocalTime time, TimeHourFormat timeHourFormat, N6.k_2 callback, N6.a_2 action,
            androidx.compose.ui.q_2 modifier, SearchText searchText) {
        this.variant = 1;
        this.alignmentOrTime = time;
        this.callbackOrFormat = timeHourFormat;
        this.callback = callback;
        this.extraCallback = action;
        this.stateOrModifier = modifier;
        this.stateHolderOrText = searchText;
    }
}
