/*
 * Holds one static content holder, built once at class load around
 * EmptyCountdownsContent.INSTANCE.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui;

public abstract class CountdownsWidgetComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        EmptyCountdownsContent composable = EmptyCountdownsContent.INSTANCE;
        content = new androidx.compose.runtime.internal.a_2(-413410372, composable, false);
    }
}
