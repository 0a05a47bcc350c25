// Stand-in for the minified Compose UI helper k2.g_2.f (InlineClassHelperKt.throwIllegalStateException): throws an
// IllegalStateException with the message.
package k2;

public final class g_2 {
    private g_2() {
    }

    /** throwIllegalStateException(message). */
    public static void f(String message) {
        throw new IllegalStateException(message);
    }
}
