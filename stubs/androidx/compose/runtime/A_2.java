// Stand-in for the minified Compose runtime name A_2: DynamicProvidableCompositionLocal, built from its default
// factory and mutation policy as compositionLocalOf(policy, defaultFactory) does; a(value) is provides(value) (on r0_2).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class A_2 extends r0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public A_2(Function0 defaultFactory, X_2 policy) {
        super(CompositionLocalKt.compositionLocalOf(policy.policy(), defaultFactory));
    }
}
