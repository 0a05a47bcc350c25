/*
 * Runs one of two toolbar bodies against a composer, chosen by kind. Kind 1 draws
 * ToolbarWithContent, whose navigation slot is a new kind-0 instance that shares the same content
 * action. Every other kind draws a back navigation button bound to content. Each body takes the
 * composer and an integer flag word and returns Unit.
 */
package com.evberio.heycalendar.feature.settings.ui;

import com.evberio.shared.library.seti.component.ToolbarKt;

import kotlin.Unit;

public final class SettingsContentLambda implements callbacks.ChatBinaryCallback {
    // Selects which composable body this instance runs
    public final int kind;
    /**
     * This action is passed to BackNavigationButton, and kind 1 hands it unchanged to the nested
     * kind-0 instance.
     */
    public final kotlin.jvm.functions.Function0 content;

    public SettingsContentLambda(kotlin.jvm.functions.Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.jvm.functions.Function0 action = this.content;

        switch (this.kind) {
            case 0 -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Only the low two bits of the flags count. Flags 6 give 6 & 3 = 2, so the P()
                // path runs if B() also returns true. Flags 1 give 1, so the body is always drawn.
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    ToolbarKt.BackNavigationButton(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // The nested kind-0 body goes through b_2.c with the constant -1916285663. The
                    // back button is therefore drawn inside the toolbar, not by this instance. The
                    // last slot takes linkAccountLambda from SettingsToggleComposables.
                    ToolbarKt.ToolbarWithContent(null, androidx.compose.runtime.internal.b_2.c(-1916285663, new SettingsContentLambda(action, 0), composer), null, com.evberio.heycalendar.feature.settings.ui.SettingsToggleComposables.linkAccountLambda, composer, 3120);
                }
                return Unit.INSTANCE;
            }
            // This branch matches case 0, so any kind other than 1 draws the back button.
            default -> {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                boolean unchanged = (changedFlags & 3) == 2;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                if (unchanged && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    ToolbarKt.BackNavigationButton(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
