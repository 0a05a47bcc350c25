/*
 * Chooses how an image result appears: a cross-fade of a fixed positive duration for successful
 * results not served from the memory cache, and a transition with no animation otherwise. Equality
 * and hashing use the duration and the keepAlpha flag, which this constructor always sets to
 * false.
 */
package app.transition;

import coil.compose.o_2;
import coil.decode.DataSource;

import request.ImageRequest;
import request.SuccessResult;

// Create a cross-fade transition if the result is an instance of `SuccessResult`.
public final class CrossfadeFactory implements TransitionFactory {

    public final int durationMillis;
    public final boolean keepAlpha;

    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.keepAlpha = false;
        // Zero or negative durations throw IllegalArgumentException.
        if (durationMillis <= 0) throw new IllegalArgumentException("durationMillis must be > 0.");
    }

    @Override
    public final Transition transition(o_2 coilTarget, ImageRequest request) {
        // Error results, and any request that is not a success, skip the animation.
        if (!(request instanceof SuccessResult)) {
            return new NoneTransition(coilTarget, request);
        }

        // Don't animate results served from the memory cache.
        DataSource dataSource = ((SuccessResult) request).dataSource;

        if (dataSource == DataSource.MEMORY_CACHE) {
            return new NoneTransition(coilTarget, request);
        } else {
            return new CrossfadeTransition(coilTarget, request, durationMillis, keepAlpha);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CrossfadeFactory) {
            CrossfadeFactory factory = (CrossfadeFactory) other;
            if (durationMillis == factory.durationMillis && keepAlpha == factory.keepAlpha) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, 300 ms with keepAlpha false gives 9300 plus Boolean.hashCode(false), 1237,
        // so 10537.
        int result = durationMillis * 31;
        return Boolean.hashCode(keepAlpha) + result;
    }
}
