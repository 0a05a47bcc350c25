/*
 * Composable wrapper that supplies a new WidgetDimensions and a new WidgetTypography through two
 * static Q0_2 providers and composes the given content inside them. It then registers itself for
 * restart with the same arguments.
 */
package app.ui.widget;

import androidx.compose.runtime.Q0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.t0_2;

import app.theme2.AppStateSupplier;

import app.ui.theme.WidgetPreviewLambda;

import app.compose.RestartLambda;

public abstract class ThemePreviews {

    public static final Q0_2 lightProvider;
    public static final Q0_2 darkProvider;

    static {
        AppStateSupplier lightSupplier = new AppStateSupplier(1);
        lightProvider = new Q0_2(lightSupplier);
        AppStateSupplier darkSupplier = new AppStateSupplier(2);
        darkProvider = new Q0_2(darkSupplier);
    }

    public static final void ThemedPreview(androidx.compose.runtime.internal.a_2 content, k_2 composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.Y(-1505103387);
        // Skip when the content is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composerImpl.h(content) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.B()) {
            // With changed 0, h(content) false yields 2, so this branch runs only if B() is true.
            // h(content) true yields 4, whose low two bits are 0, so the else branch recomposes.
            composerImpl.P();
        } else {
            s0_2[] providers = new s0_2[2];
            WidgetDimensions dimensions = new WidgetDimensions();
            // lightProvider carries the dimensions and darkProvider the typography. Both objects
            // are new on every composition that is not skipped.
            providers[0] = lightProvider.a(dimensions);
            app.theme.WidgetTypography holder = new app.theme.WidgetTypography();
            providers[1] = darkProvider.a(holder);
            p_2.b(providers, androidx.compose.runtime.internal.b_2.c(-1048455515, new WidgetPreviewLambda(content, 9), composerImpl), composerImpl, 56);
        }
        // The restart is registered after either branch, so a skipped call can still be re-run
        // with the same content and changed.
        t0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RestartLambda(content, changed, 5);
        }
    }
}
