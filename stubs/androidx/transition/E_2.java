// Stand-in for the minified androidx.transition name E_2: Transition as its callers see it
// (setDuration, setInterpolator, and cancel, which Transition keeps protected). f_2 implements it.
package androidx.transition;

import android.animation.TimeInterpolator;

public interface E_2 {
    Transition setDuration(long duration);

    Transition setInterpolator(TimeInterpolator interpolator);

    void cancel();
}
