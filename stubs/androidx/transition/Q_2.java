// Stand-in for the minified androidx.transition name Q_2: TranslationAnimationCreator's
// TransitionPositionListener, listening to both a slide transition and its animator. It leaves the
// view at its terminal translation when the animation ends or is cancelled, and on pause stores the
// view's screen position under R.id.transition_position so an interrupting transition continues
// from there.
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes over any position array left under the tag when built, clearing the tag, and reuses it on
 * pause to record the moving view's screen location. Resume puts back the translation saved at
 * pause. A cancel from either the animator or the transition sets the shared flag, so
 * onTransitionEnd then leaves the tag in place.
 */
public class Q_2 extends AnimatorListenerAdapter implements Transition.TransitionListener {
    private final View movingView;
    private final View viewInHierarchy;
    private final float terminalX;
    private final float terminalY;
    private int[] transitionPosition;
    private float pausedX;
    private float pausedY;
    private boolean transitionCanceled;

    public Q_2(View movingView, View viewInHierarchy, float terminalX, float terminalY) {
        this.movingView = movingView;
        this.viewInHierarchy = viewInHierarchy;
        this.terminalX = terminalX;
        this.terminalY = terminalY;
        transitionPosition = (int[]) viewInHierarchy.getTag(R.id.transition_position);
        if (transitionPosition != null) {
            viewInHierarchy.setTag(R.id.transition_position, null);
        }
    }

    private void moveToTerminal() {
        movingView.setTranslationX(terminalX);
        movingView.setTranslationY(terminalY);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        transitionCanceled = true;
        moveToTerminal();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (!isReverse) {
            moveToTerminal();
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        onTransitionEnd(transition, false);
    }

    @Override
    public void onTransitionEnd(Transition transition, boolean isReverse) {
        if (!transitionCanceled) {
            viewInHierarchy.setTag(R.id.transition_position, null);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        transitionCanceled = true;
        moveToTerminal();
    }

    @Override
    public void onTransitionPause(Transition transition) {
        if (transitionPosition == null) {
            transitionPosition = new int[2];
        }
        movingView.getLocationOnScreen(transitionPosition);
        viewInHierarchy.setTag(R.id.transition_position, transitionPosition);
        pausedX = movingView.getTranslationX();
        pausedY = movingView.getTranslationY();
        moveToTerminal();
    }

    @Override
    public void onTransitionResume(Transition transition) {
        movingView.setTranslationX(pausedX);
        movingView.setTranslationY(pausedY);
    }
}
