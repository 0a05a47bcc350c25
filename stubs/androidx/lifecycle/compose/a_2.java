// Stand-in for the minified lifecycle-runtime-compose name androidx.lifecycle.compose.a_2: b is
// StateFlow.collectAsStateWithLifecycle() with every optional argument at its default (the current
// LocalLifecycleOwner, STARTED, no extra context), called with the caller's composer.
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {
    }

    public static <T> State<T> b(StateFlow<? extends T> flow, Composer composer) {
        // Mask 0b111 (the receiver takes no bit): lifecycleOwner, minActiveState and context take their defaults.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
