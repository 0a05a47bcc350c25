/*
 * Holds one static a_2 instance built from StartProgressContent.INSTANCE, the constant 832831951
 * and false.
 */
package com.evberio.heycalendar.feature.start;

public abstract class StartScreenComposables {
    public static final androidx.compose.runtime.internal.a_2 startScreenContent = new androidx.compose.runtime.internal.a_2(832831951, StartProgressContent.INSTANCE, false);
}
