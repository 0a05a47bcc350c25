/*
 * Wraps the cancel and submit label renderers from DateTimePickerActionLambda in a_2 objects, each
 * built once when the class initializes.
 */
package com.evberio.shared.library.seti.component;

public abstract class PickerLambdas {
    public static final androidx.compose.runtime.internal.a_2 titleLambda = new androidx.compose.runtime.internal.a_2(-2101712729, DateTimePickerActionLambda.CANCEL_LABEL, false);
    public static final androidx.compose.runtime.internal.a_2 submitLambda = new androidx.compose.runtime.internal.a_2(-733390114, DateTimePickerActionLambda.SUBMIT_LABEL, false);
}
