// Stand-in for the minified Compose runtime name z_2: CompositionScopedCoroutineScopeCanceller, the remembered holder
// of rememberCoroutineScope's scope (field a); it cancels the scope when it leaves the composition, as the real one.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

public final class z_2 implements RememberObserver {
    public final CoroutineScope a;
    private final CompositionScopedCoroutineScopeCanceller real;

    public z_2(CoroutineScope scope) {
        this.a = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
