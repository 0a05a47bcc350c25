// Stand-in for the minified Compose material3 name M: ExposedDropdownMenuDefaults (a is the instance), with its
// TrailingIcon(expanded, modifier) as a, given the caller's changed and default flags.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class M {
    public static final M a = new M();

    private M() {
    }

    public void a(boolean expanded, Modifier modifier, Composer composer, int changed, int defaults) {
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier, composer, changed, defaults);
    }
}
