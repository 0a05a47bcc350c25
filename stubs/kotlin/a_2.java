// Stand-in for the minified name kotlin.a_2 = LazyKt (lazy). Details in the comment below.
package kotlin;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the minified name kotlin.a_2: LazyKt; a is lazy(initializer), b is lazy(mode, initializer).
 */
public final class a_2 {
    private a_2() {
    }

    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> b(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
