/*
 * Builds two static holders once, at class load, around AlertButtonLambda's index 0 (cancel label)
 * and index 1 (ok label) instances, each with its own fixed integer and false;
 * PickerButtonComposables does the same for indexes 2 and 3.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

/**
 * Composable lambdas for the cancel and ok alert buttons.
 */
public abstract class AlertButtonComposables {
    public static final androidx.compose.runtime.internal.a_2 cancelButtonComposable;

    public static final androidx.compose.runtime.internal.a_2 okButtonComposable;

    static {
        AlertButtonLambda cancelButtonLambda = AlertButtonLambda.cancelButtonLambda;
        cancelButtonComposable = new androidx.compose.runtime.internal.a_2(-1883208684, cancelButtonLambda, false);
        AlertButtonLambda okButtonLambda = AlertButtonLambda.okButtonLambda;
        okButtonComposable = new androidx.compose.runtime.internal.a_2(-1625725571, okButtonLambda, false);
    }
}
