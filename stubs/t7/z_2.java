// Stand-in for the minified name t7.z_2 = JsonObjectSerializer (its descriptor). Details in the comment below.
package t7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

/**
 * Stand-in for the minified name t7.z_2: kotlinx.serialization.json's JsonObjectSerializer (internal); b is its descriptor (one of
 * the deferred element descriptors of JsonElementSerializer).
 */
public final class z_2 {
    public static final SerialDescriptor b = JsonObject.Companion.serializer().getDescriptor();

    private z_2() {
    }
}
