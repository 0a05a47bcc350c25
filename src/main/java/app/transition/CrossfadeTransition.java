/*
 * Checks the duration when constructed and, on draw, builds a cross-fade drawable that ends at the
 * result's drawable, using the request's scale, the stored duration and the alpha flag.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import coil.compose.o_2;
import coil.size.Scale;

import drawable.CrossfadeDrawable;

import kotlin.NoWhenBranchMatchedException;

import request.ErrorResult;
import request.ImageRequest;
import request.SuccessResult;

// A `Transition` that builds a cross-fade drawable for the result.
public final class CrossfadeTransition implements Transition {
    public final o_2 target;
    public final ImageRequest result;
    public final int durationMillis;
    public final boolean keepAlpha;

    public CrossfadeTransition(
            o_2 target,
            ImageRequest result,
            int durationMillis,
            boolean keepAlpha
    ) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.keepAlpha = keepAlpha;

        // Repeats the factory's positive-duration check, since this class can be built directly.
        if (durationMillis <= 0) throw new IllegalArgumentException("durationMillis must be > 0.");
    }

    @Override
    public final void draw() {
        o_2 target = this.target;
        ImageRequest result = this.result;
        // Throws NullPointerException if the target is null, before any work.
        target.getClass();

        Drawable endDrawable = result.getDrawable();
        Scale scale = result.getRequest().scale;
        // Fading is allowed for error results and for successes whose placeholder was not cached.
        boolean allowFade = !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached;
        new CrossfadeDrawable(endDrawable, scale, this.durationMillis, allowFade, this.keepAlpha);

        // Only success and error results pass; any other result type throws after the drawable is
        // built.
        if (!(result instanceof SuccessResult) && !(result instanceof ErrorResult)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
