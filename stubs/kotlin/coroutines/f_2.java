// Stand-in for the minified name kotlin.coroutines.f_2 = CoroutineContext.DefaultImpls (plus). Details in the comment below.
package kotlin.coroutines;

/**
 * Stand-in for the minified name kotlin.coroutines.f_2: CoroutineContext.DefaultImpls; d is plus(context, other).
 * (Java: the kotlin package is closed to Kotlin sources.)
 */
public final class f_2 {
    private f_2() {
    }

    public static CoroutineContext d(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
