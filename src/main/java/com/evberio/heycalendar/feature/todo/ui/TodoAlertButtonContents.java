/*
 * Builds two static a_2 values at class load, one around okButtonContent and one around
 * cancelButtonContent. Each gets its own fixed int key, and both pass false as the third argument.
 */
package com.evberio.heycalendar.feature.todo.ui;

public abstract class TodoAlertButtonContents {
    public static final androidx.compose.runtime.internal.a_2 okButtonLambda;
    public static final androidx.compose.runtime.internal.a_2 cancelButtonLambda;

    static {
        TodoUiLambdas okButtonContent = TodoUiLambdas.okButtonContent;
        okButtonLambda = new androidx.compose.runtime.internal.a_2(-240343520, okButtonContent, false);
        TodoUiLambdas cancelButtonContent = TodoUiLambdas.cancelButtonContent;
        cancelButtonLambda = new androidx.compose.runtime.internal.a_2(-1550970359, cancelButtonContent, false);
    }
}
