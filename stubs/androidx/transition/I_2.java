// Stand-in for the minified androidx.transition name I_2: TransitionManager; a is
// beginDelayedTransition(sceneRoot, transition).
package androidx.transition;

import android.view.ViewGroup;

public final class I_2 {
    private I_2() {
    }

    public static void a(ViewGroup sceneRoot, E_2 transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }
}
