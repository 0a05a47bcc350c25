// Stand-in for the minified field SlidingPaneLayout.v (the real, package-private mFoldingFeature) that the decompiled
// folding-feature listener sets before it lays the pane out again. Java in the same package, so it can reach the field.
package androidx.slidingpanelayout.widget;

import androidx.window.layout.FoldingFeature;

public final class SlidingPaneAccess {
    private SlidingPaneAccess() {
    }

    /** pane.mFoldingFeature = feature. */
    public static void setFoldingFeature(SlidingPaneLayout pane, FoldingFeature feature) {
        pane.mFoldingFeature = feature;
    }
}
