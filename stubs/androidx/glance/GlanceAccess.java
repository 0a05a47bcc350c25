// Part of the stand-ins for the minified Glance names: Glance members that are internal to Kotlin and so only reachable
// from Java.
package androidx.glance;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.glance.color.ColorProviders;

final class GlanceAccess {
    private GlanceAccess() {
    }

    static ColorFilter colorFilter(ColorFilterParams params) {
        return new ColorFilter(params);
    }

    static ProvidableCompositionLocal<ColorProviders> localColors() {
        return CompositionLocalsKt.getLocalColors();
    }
}
