/*
 * Stores the arguments of a container call so the call can be repeated with a new composer. Mode 0
 * calls ScreenContainers.PrimaryContainer, mode 1 calls SecondaryContainer, and any other value
 * calls DevToolsUiKt2.Container. ScreenContainers creates instances with modes 0 and 1 and stores
 * them in field d of the scope it obtains.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import com.evberio.shared.feature.devtools.ui.DevToolsUiKt2;

import kotlin.Unit;

public final class ContainerRestartLambda implements N6.n_2 {
    public final int switching_field;
    public final androidx.compose.ui.q_2 modifier;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    /**
     * The branch selector is the last parameter, and changed should be the flags the container
     * originally received.
     */
    public ContainerRestartLambda(androidx.compose.ui.q_2 modifier, androidx.compose.runtime.internal.a_2 content,
            int changed, int i) {
        this.switching_field = i;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.switching_field;
        // The second argument must be a non-null Integer; its value is ignored after the type
        // check.
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                {
                    // Every branch sets bit 0 of the stored flags and passes them through p_2.i0
                    // before forwarding modifier and content.
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ScreenContainers.PrimaryContainer(this.modifier, this.content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    ScreenContainers.SecondaryContainer(this.modifier, this.content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = androidx.compose.runtime.p_2.i0(this.changed | 1);
                    DevToolsUiKt2.Container(this.modifier, this.content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
