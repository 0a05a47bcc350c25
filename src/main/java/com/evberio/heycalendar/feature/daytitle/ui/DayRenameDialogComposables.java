/*
 * Wraps the shared submit and cancel label lambdas in a_2 holders that are built once when the
 * class loads, so every read of these fields returns the same two objects.
 */
package com.evberio.heycalendar.feature.daytitle.ui;

public abstract class DayRenameDialogComposables {
    public static final androidx.compose.runtime.internal.a_2 submitComposable;
    public static final androidx.compose.runtime.internal.a_2 cancelComposable;

    static {
        DayRenameDialogButtonLambda submitButtonLambda = DayRenameDialogButtonLambda.submitButtonLambda;
        submitComposable = new androidx.compose.runtime.internal.a_2(573336794, submitButtonLambda, false);
        DayRenameDialogButtonLambda cancelButtonLambda = DayRenameDialogButtonLambda.cancelButtonLambda;
        cancelComposable = new androidx.compose.runtime.internal.a_2(1658147224, cancelButtonLambda, false);
    }
}
