// Stand-in for the minified androidx.glance.color.CustomColorProviders (G1.b_2): the theme colors that
// colorProviders(...) builds from the 26 roles and the widget background.
package G1;

import androidx.glance.color.ColorProvidersKt;
import androidx.glance.unit.ColorProvider;

/**
 * Unlike Glance's own custom color providers, which are themselves a ColorProviders, instances of
 * this class are not one, so anything handed to Glance must be the parent's real field.
 */
public final class b_2 extends a_2 {
    public b_2(
            ColorProvider primary,
            ColorProvider onPrimary,
            ColorProvider primaryContainer,
            ColorProvider onPrimaryContainer,
            ColorProvider secondary,
            ColorProvider onSecondary,
            ColorProvider secondaryContainer,
            ColorProvider onSecondaryContainer,
            ColorProvider tertiary,
            ColorProvider onTertiary,
            ColorProvider tertiaryContainer,
            ColorProvider onTertiaryContainer,
            ColorProvider error,
            ColorProvider errorContainer,
            ColorProvider onError,
            ColorProvider onErrorContainer,
            ColorProvider background,
            ColorProvider onBackground,
            ColorProvider surface,
            ColorProvider onSurface,
            ColorProvider surfaceVariant,
            ColorProvider onSurfaceVariant,
            ColorProvider outline,
            ColorProvider inverseOnSurface,
            ColorProvider inverseSurface,
            ColorProvider inversePrimary,
            ColorProvider widgetBackground) {
        super(ColorProvidersKt.colorProviders(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, error, errorContainer, onError, onErrorContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, outline, inverseOnSurface, inverseSurface, inversePrimary, widgetBackground));
    }
}
