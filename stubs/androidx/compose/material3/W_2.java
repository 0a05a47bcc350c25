// Stand-in for the minified Compose material3 name W_2: MaterialThemeKt's MaterialTheme(colorScheme, shapes,
// typography, content), with the caller's changed and default flags.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class W_2 {
    private W_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }
}
