// Stand-in for the minified name t7.f_2 = JsonArraySerializer (its descriptor). Details in the comment below.
package t7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

/**
 * Stand-in for the minified name t7.f_2: kotlinx.serialization.json's JsonArraySerializer (internal); b is its descriptor (one of
 * the deferred element descriptors of JsonElementSerializer).
 */
public final class f_2 {
    public static final SerialDescriptor b = JsonArray.Companion.serializer().getDescriptor();

    private f_2() {
    }
}
