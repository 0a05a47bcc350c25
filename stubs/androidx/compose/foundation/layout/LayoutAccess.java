// Part of the stand-ins for the minified Compose foundation layout names: the library members that are internal in
// Kotlin (the scope instances, the cached Box measure policy) and so only reachable from Java.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

final class LayoutAccess {
    private LayoutAccess() {
    }

    static RowScope rowScope() {
        return RowScopeInstance.INSTANCE;
    }

    static ColumnScope columnScope() {
        return ColumnScopeInstance.INSTANCE;
    }

    static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
