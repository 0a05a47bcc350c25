// Stand-in for the minified Coil name coil.compose.o_2: the transition target the image painter hands the app's
// transition factories (a Coil TransitionTarget).
package coil.compose;

import coil.transition.TransitionTarget;

public interface o_2 extends TransitionTarget {
}
