// Stand-in for the minified Compose foundation name layout.i0_2: RowKt's rowMeasurePolicy, the measure policy of the
// rows the decompiled code lays out itself (internal to Kotlin, so called from Java with the caller's composer).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i0_2 {
    private i0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
