// Part of the Compose UI tooling stand-ins: the tooling's internal Transition.parse(), for o_2.
package androidx.compose.ui.tooling.animation;

import androidx.compose.animation.core.Transition;

final class ToolingAccess {
    private ToolingAccess() {
    }

    static Object parse(Transition<?> transition) {
        return TransitionComposeAnimation_androidKt.parse(transition);
    }
}
