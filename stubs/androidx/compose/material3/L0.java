// Stand-in for the minified Compose material3 name L0: SwitchKt's Switch(checked, onCheckedChange, modifier,
// thumbContent, enabled, colors, interactionSource), with the caller's changed and default flags.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class L0 {
    private L0() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent,
            boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer,
                changed, defaults);
    }
}
