/*
 * Provides two container composables and two height constants. Each container folds tests on its
 * modifier and content into a dirty flag value. When the flags and the composer allow, it only
 * calls P(); otherwise it wraps a ContainerContentLambda in b_2.c and hands that to
 * AppHelpers.ThemedContent. On either path it then fetches t() and, when that is non-null, stores
 * a ContainerRestartLambda holding the original arguments in the result's field d.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen;

import androidx.compose.runtime.t0_2;
import app.ui.util.AppHelpers;

public abstract class ScreenContainers {
    public static final float TOP_BAR_HEIGHT;
    public static final float HEADER_HEIGHT;

    static {
        TOP_BAR_HEIGHT = 56;
        // HEADER_HEIGHT is set from TOP_BAR_HEIGHT, so both are 56.
        HEADER_HEIGHT = TOP_BAR_HEIGHT;
    }

    public static final void PrimaryContainer(androidx.compose.ui.q_2 modifier,
            androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.Y(894511051);
        int dirty;
        // When bits 1 and 2 of changed are clear, the modifier is tested with f and contributes 4
        // on true or 2 on false; otherwise changed is used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked case with changed 0: if f and h both return false, dirty is 2 | 16 = 18, and 18 &
        // 0x13 = 18, so B() decides whether to skip. If f returns true, dirty is 4 | 16 = 20 and
        // 20 & 0x13 = 16, so the content is always drawn.
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            AppHelpers.ThemedContent(androidx.compose.runtime.internal.b_2.c(241158052,
                    new ContainerContentLambda(modifier, content, 0), composerImpl), composerImpl, 6);
        }
        t0_2 scope = composerImpl.t();
        if (scope != null) {
            // Receives the caller's original changed, not dirty; ContainerRestartLambda then sets
            // bit 0 itself.
            scope.d = new ContainerRestartLambda(modifier, content, changed, 0);
        }
    }

    /**
     * Same structure as PrimaryContainer; only the group key, the b_2.c key and mode 1 in both
     * lambdas differ.
     */
    public static final void SecondaryContainer(androidx.compose.ui.q_2 modifier,
            androidx.compose.runtime.internal.a_2 content, androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
        composerImpl.Y(-612506851);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.h(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            AppHelpers.ThemedContent(androidx.compose.runtime.internal.b_2.c(-952851146,
                    new ContainerContentLambda(modifier, content, 1), composerImpl), composerImpl, 6);
        }
        t0_2 scope = composerImpl.t();
        if (scope != null) {
            // Mode 1 routes a repeated call back to SecondaryContainer.
            scope.d = new ContainerRestartLambda(modifier, content, changed, 1);
        }
    }
}
