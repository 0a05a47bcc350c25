/*
 * Builds, once at class load, the a_2 wrapper around SlotLambda2.contentSlot that trailingLambda
 * exposes to other code.
 */
package com.evberio.shared.library.seti.component;

public abstract class SharedLambdas {
    public static final androidx.compose.runtime.internal.a_2 trailingLambda;

    static {
        // Built but never stored.
        new androidx.compose.runtime.internal.a_2(570783449, DateTimePickerActionLambda.EMPTY, false);
        trailingLambda = new androidx.compose.runtime.internal.a_2(-1237513406, SlotLambda2.contentSlot, false);
    }
}
