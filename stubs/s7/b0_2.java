// Stand-in for the minified name s7.b0_2 = plugin helpers (throwMissingFieldException, EMPTY_SERIALIZER_ARRAY). Details in the comment below.
package s7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for the minified name s7.b0_2: kotlinx.serialization's internal helpers for generated serializers: k is
 * throwMissingFieldException(seen, goldenMask, descriptor), b is EMPTY_SERIALIZER_ARRAY. (Java: both are
 * @PublishedApi internal.)
 */
public final class b0_2 {
    public static final o7.a_2<?>[] b = new o7.a_2<?>[0];

    private b0_2() {
    }

    public static void k(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
