// Stand-in for the minified Compose UI name tooling.animation.b_2: AnimatedContentComposeAnimation, the preview tooling's
// record of an AnimatedContent transition. b is its apiAvailable flag; the constructor parses the transition (a real
// Transition or a stand-in holding one) as AnimatedContentComposeAnimation.parseAnimatedContent does. Java, since the
// tooling members are internal to Kotlin.
package androidx.compose.ui.tooling.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.RawValuesKt;

public final class b_2 {
    /** apiAvailable. */
    public static boolean b = AnimatedContentComposeAnimation.Companion.getApiAvailable();

    public final Object real;

    public b_2(Object transition) {
        real = AnimatedContentComposeAnimation.Companion.parseAnimatedContent(
                RawValuesKt.realOf(transition, Transition.class));
    }
}
