/*
 * Draws one slot of a background image action inside a composition: kind 0 passes the action's
 * getText() to SetiComponents.ThemedText, and every other kind passes getIcon() to
 * SetiComponents.ShowIcon. The action and the kind are fixed at construction, and each invoke call
 * either draws or skips once.
 */
package com.evberio.heycalendar.feature.priverio.ui.days;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.o_2;

import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction;
import com.evberio.shared.library.seti.component.SetiComponents;

import callbacks.ChatBinaryCallback;
import kotlin.Unit;

/** Text (kind 0) or icon (other kinds) slot of a background image action. */
public final class BackgroundImageActionContent implements ChatBinaryCallback {
    /**
     * Only 0 selects text; any other value, negative ones included, selects the icon.
     */
    public final int kind;
    public final UiBackgroundImageAction action;

    public BackgroundImageActionContent(UiBackgroundImageAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Returns Unit.INSTANCE in both branches; o must be a Composer and o1 a Number, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    o_2 composerImpl;
                    // Skips drawing when o1's low two bits equal 2 and getSkipping() is true; for
                    // example o1 = 6 gives 6 & 3 = 2, so skipping is tested, while o1 = 1 draws at
                    // once.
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
