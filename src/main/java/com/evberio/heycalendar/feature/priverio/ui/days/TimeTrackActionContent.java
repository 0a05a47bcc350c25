/*
 * Draws one slot of a time track action inside a composition: for kind 0 the action's getText()
 * goes to SetiComponents.ThemedText, and otherwise its getIcon() goes to SetiComponents.ShowIcon.
 * The action and kind are set once in the constructor, and invoke takes the composer and a Number
 * of change flags.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.feature.priverio.model.UiTimeTrackAction;
import com.evberio.shared.library.seti.component.SetiComponents;

import callbacks.ChatBinaryCallback;
import kotlin.Unit;

/** Text (kind 0) or icon (other kinds) slot of a time track action. */
public final class TimeTrackActionContent implements ChatBinaryCallback {
    public final int kind;
    public final UiTimeTrackAction action;

    public TimeTrackActionContent(UiTimeTrackAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Returns Unit.INSTANCE whether it draws or skips; o must be a Composer and o1 a Number, or
     * the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    // The o_2 cast runs only when o1 & 3 equals 2, since && stops early; for
                    // example o1 = 2 checks getSkipping(), while o1 = 0 always draws.
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SetiComponents.ThemedText(action.getText(), null, null, null, 0, 0, 0, null,
                                composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (o_2) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SetiComponents.ShowIcon(action.getIcon(), null, null, null, null, null,
                                null, null, composer, 48, 252);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
