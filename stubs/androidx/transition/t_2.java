// Stand-in for the minified androidx.transition name t_2: Slide's CalculateSlide interface, which
// gives the off-screen translation of a view (a = getGoneY, b = getGoneX).
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;

public interface t_2 {
    float a(ViewGroup sceneRoot, View view);

    float b(ViewGroup sceneRoot, View view);
}
