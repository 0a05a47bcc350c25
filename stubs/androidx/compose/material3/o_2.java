// Stand-in for the minified Compose material3 name o_2: ColorSchemeKt, the color scheme local (a), a color of a scheme
// by its token (b, fromToken) and a token's color in the current theme (c, the composable getter). The tokens and
// fromToken are internal to Kotlin, so this is Java; colors are packed Longs.
package androidx.compose.material3;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o_2 {
    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private o_2() {
    }

    /** scheme.fromToken(token). */
    public static long b(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }

    /** token.value: the token's color in the current MaterialTheme. */
    public static long c(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }
}
