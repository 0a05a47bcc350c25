/*
 * Contract for building a Transition from a target and an image result.
 */
package app.transition;

import coil.compose.o_2;

import request.ImageRequest;

public interface TransitionFactory {
    NoneTransitionFactory NONE = new NoneTransitionFactory();

    public Transition transition(o_2 target, ImageRequest result);
}
