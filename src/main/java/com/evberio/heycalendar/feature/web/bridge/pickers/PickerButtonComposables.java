/*
 * Creates two static holders once, at class load, around AlertButtonLambda's index 2 and 3
 * instances, which show the same cancel and ok labels as the pair in AlertButtonComposables but
 * under their own fixed integers.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

/**
 * Composable lambdas for the picker cancel and ok buttons.
 */
public abstract class PickerButtonComposables {
    public static final androidx.compose.runtime.internal.a_2 pickerCancelComposable;

    public static final androidx.compose.runtime.internal.a_2 pickerOkComposable;

    static {
        AlertButtonLambda cancelButtonLambdaAlt = AlertButtonLambda.cancelButtonLambdaAlt;
        pickerCancelComposable = new androidx.compose.runtime.internal.a_2(-739794064, cancelButtonLambdaAlt, false);
        AlertButtonLambda okButtonLambdaAlt = AlertButtonLambda.okButtonLambdaAlt;
        pickerOkComposable = new androidx.compose.runtime.internal.a_2(1872393945, okButtonLambdaAlt, false);
    }
}
