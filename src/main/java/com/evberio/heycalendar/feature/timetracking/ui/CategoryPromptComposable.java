/*
 * Exposes one a_2 instance, built once in the static initializer, that wraps the category prompt
 * entry of TimeTrackEditDialogLambda.
 */
package com.evberio.heycalendar.feature.timetracking.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class CategoryPromptComposable {
    public static final a_2 categoryPromptLambda;

    static {
        categoryPromptLambda = new a_2(-528964963, TimeTrackEditDialogLambda.categoryPrompt, false);
    }
}
