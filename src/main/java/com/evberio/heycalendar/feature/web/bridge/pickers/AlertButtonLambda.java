/*
 * Draws a single Text from a string resource inside a composer, choosing the cancel or ok label by
 * the index fixed at construction. AlertButtonComposables wraps the index 0 and 1 instances, and
 * PickerButtonComposables wraps the index 2 and 3 instances. invoke takes the composer and a boxed
 * change mask, and every branch returns Unit.
 */
package com.evberio.heycalendar.feature.web.bridge.pickers;

import com.evberio.heycalendar.library.resources.R;
import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.rep.StringResource;

/**
 * Composable content of the picker alert buttons, selected by index:
 * - index = 0: cancelButtonLambda - alert_button_cancel text
 * - index = 1: okButtonLambda - alert_button_ok text
 * - index = 2: cancelButtonLambdaAlt - alert_button_cancel text
 * - index = 3: okButtonLambdaAlt - alert_button_ok text
 */
public final class AlertButtonLambda implements Function2 {

        public static final AlertButtonLambda cancelButtonLambda = new AlertButtonLambda(0);

        public static final AlertButtonLambda okButtonLambda = new AlertButtonLambda(1);

        public static final AlertButtonLambda cancelButtonLambdaAlt = new AlertButtonLambda(2);

        public static final AlertButtonLambda okButtonLambdaAlt = new AlertButtonLambda(3);

    /**
     * Any value other than 0, 1 or 2 reaches the default branch, so index 3 and an out-of-range
     * value such as 7 both show the ok label.
     */
    public final int index;

    public AlertButtonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (index) {
            case 0:
                {
                // composerObject must be a k_2 and changed a Number, or these casts throw
                // ClassCastException.
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                androidx.compose.runtime.o_2 composerImpl;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                    // Example: changed 2 gives 2 & 3 = 2, and if B() returns true only P() runs;
                    // changed 0, 1 or 3 never equals 2 after masking, so the Text call runs.
                    composerImpl.P();
                } else {
                    // Only the resource, the composer and the trailing 0 and 254 are set; every
                    // other argument is null or zero.
                    SetiComponents.Text(new StringResource(R.string.alert_button_cancel), null, null, null, 0, 0, 0, null, composer, 0, 254);
                }
                return Unit.INSTANCE;
                }
            case 1:
                {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                androidx.compose.runtime.o_2 composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                    composerImpl.P();
                } else {
                    SetiComponents.Text(new StringResource(R.string.alert_button_ok), null, null, null, 0, 0, 0, null, composer, 0, 254);
                }
                return Unit.INSTANCE;
                }
            case 2:
                {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                androidx.compose.runtime.o_2 composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                    composerImpl.P();
                } else {
                    // Same output as case 0, reached through cancelButtonLambdaAlt, which
                    // PickerButtonComposables wraps.
                    SetiComponents.Text(new StringResource(R.string.alert_button_cancel), null, null, null, 0, 0, 0, null, composer, 0, 254);
                }
                return Unit.INSTANCE;
                }
            default:
                {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                androidx.compose.runtime.o_2 composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2) composer).B()) {
                    composerImpl.P();
                } else {
                    // Same output as case 1, reached through okButtonLambdaAlt and through any
                    // unlisted index.
                    SetiComponents.Text(new StringResource(R.string.alert_button_ok), null, null, null, 0, 0, 0, null, composer, 0, 254);
                }
                return Unit.INSTANCE;
                }
        }
    }
}
