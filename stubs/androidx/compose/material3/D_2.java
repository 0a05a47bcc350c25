// Stand-in for the minified Compose material3 name D_2: DatePickerKt's DatePicker(state, modifier, dateFormatter,
// title, headline, showModeToggle, colors), with the caller's changed and default flags.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class D_2 {
    private D_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed,
            int defaults) {
        DatePickerKt.DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer,
                changed, defaults);
    }
}
