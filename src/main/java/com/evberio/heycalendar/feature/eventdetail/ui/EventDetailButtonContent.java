/*
 * Renders an event's main action from a stored UiMainActionEventProperty. Variant 0 passes its
 * icon and text to SetiComponents.ShowIcon, and any other variant passes only its text to
 * SetiComponents.ThemedText.
 */
package com.evberio.heycalendar.feature.eventdetail.ui;

import androidx.compose.runtime.o_2;

import com.evberio.shared.library.seti.component.SetiComponents;

import kotlin.Unit;

public final class EventDetailButtonContent implements callbacks.ChatBinaryCallback {
    public final int variant;
    public final app.ui.events.UiMainActionEventProperty state;


//---------------------------------------------------------------------------------------------------

    public EventDetailButtonContent(app.ui.events.UiMainActionEventProperty uiMainActionEventProperty, int variant) {
        this.variant = variant;
        this.state = uiMainActionEventProperty;
    }

//---------------------------------------------------------------------------------------------------

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // Drawing happens unless the integer argument's low two bits equal 2 and B()
                // returns true, in which case only P() is called; e.g. 7 gives 3 and always draws,
                // 6 gives 2 and defers to B().
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    // getIcon and getText are read at each invocation rather than at construction,
                    // so they reflect the property object's values at that moment.
                    app.ui.events.UiMainActionEventProperty uiMainActionEventProperty = this.state;
                    SetiComponents.ShowIcon(
                            uiMainActionEventProperty.getIcon(),
                            uiMainActionEventProperty.getText(),
                            null, null, null, null, null, null, composer, 0, 252
                    );
                } else {
                    ((o_2) composer).P();
                }
                return Unit.INSTANCE;
            }

            // Every variant other than 0 takes this text-only path; unlike
            // EventDetailActionContent, no typography is passed here.
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    SetiComponents.ThemedText(
                            this.state.getText(),
                            null, null, null,
                            0, 0,
                            0, null,
                            composer,
                            0, 254
                    );
                } else {
                    ((o_2) composer).P();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
