// Stand-in for the minified name t7.C_2 = JsonPrimitiveSerializer (its descriptor). Details in the comment below.
package t7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

/**
 * Stand-in for the minified name t7.C_2: kotlinx.serialization.json's JsonPrimitiveSerializer (internal); b is its descriptor (one of
 * the deferred element descriptors of JsonElementSerializer).
 */
public final class C_2 {
    public static final SerialDescriptor b = JsonPrimitive.Companion.serializer().getDescriptor();

    private C_2() {
    }
}
