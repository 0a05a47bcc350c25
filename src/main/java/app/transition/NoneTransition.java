/*
 * Draws without animation: takes the drawable from a success or error result and checks that the
 * target is not null; any other result type throws.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.compose.o_2;

import kotlin.NoWhenBranchMatchedException;

import request.ErrorResult;
import request.ImageRequest;
import request.SuccessResult;

// A `Transition` without animation.
public final class NoneTransition implements Transition {
    public final o_2 target;
    public final ImageRequest result;

    @Override
    public final void draw() {
        ImageRequest result = this.result;

        if (result instanceof SuccessResult) {
            Drawable drawable = ((SuccessResult) result).drawable;
            // getClass here only forces a NullPointerException when the target is null.
            target.getClass();
        } else if (result instanceof ErrorResult) {
            Drawable drawable = ((ErrorResult) result).drawable;
            target.getClass();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Stores both values as given; nothing is checked until draw.
     */
    public NoneTransition(o_2 target, ImageRequest result) {
        this.target = target;
        this.result = result;
    }
}
