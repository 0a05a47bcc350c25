// Stand-in for the minified Compose runtime name Q0_2: StaticProvidableCompositionLocal, built from its default
// factory as staticCompositionLocalOf(defaultFactory) does; a(value) is provides(value) (on r0_2).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class Q0_2 extends r0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Q0_2(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    /** A static local that Kotlin code declared, under this name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Q0_2(ProvidableCompositionLocal real) {
        super(real);
    }
}
