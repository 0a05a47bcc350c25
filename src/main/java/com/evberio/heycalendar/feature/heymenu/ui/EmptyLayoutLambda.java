/*
 * Shared singleton two-argument function that returns the C_2 value from c_2.f(), calling W with a
 * fixed key on the composer before the call and q(false) after it. The int argument is only cast
 * to Number and is never used.
 */
package com.evberio.heycalendar.feature.heymenu.ui;

import N6.n_2;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.runtime.o_2;

public final class EmptyLayoutLambda implements n_2 {
    public static final EmptyLayoutLambda instance = new EmptyLayoutLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Number) obj2).intValue();
        o_2 composerImpl = (o_2) composer;
        composerImpl.W(1504132674);
        C_2 result = androidx.compose.foundation.layout.c_2.f();
        composerImpl.q(false);
        return result;
    }
}
