/*
 * Factory that returns a new NoneTransition for each target and result, with no animation.
 */
package app.transition;

import coil.compose.o_2;

import request.ImageRequest;

public final class NoneTransitionFactory implements TransitionFactory {
    @Override
    public final Transition transition(o_2 coilTarget, ImageRequest request) {
        return new NoneTransition(coilTarget, request);
    }

    @Override
    public final boolean equals(Object other) {
        // All instances are equal and share the class's hash, so any two compare alike.
        return other instanceof NoneTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoneTransitionFactory.class.hashCode();
    }
}
