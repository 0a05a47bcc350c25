// Stand-in for the minified name t7.v_2 = JsonNullSerializer (its descriptor). Details in the comment below.
package t7;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

/**
 * Stand-in for the minified name t7.v_2: kotlinx.serialization.json's JsonNullSerializer (internal); b is its descriptor (one of
 * the deferred element descriptors of JsonElementSerializer).
 */
public final class v_2 {
    public static final SerialDescriptor b = JsonNull.INSTANCE.serializer().getDescriptor();

    private v_2() {
    }
}
