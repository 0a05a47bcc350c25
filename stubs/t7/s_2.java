// Stand-in for the minified name t7.s_2 = JsonLiteralSerializer (its descriptor). Details in the comment below.
package t7;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Stand-in for the minified name t7.s_2: kotlinx.serialization.json's JsonLiteralSerializer (file-private); b is its
 * descriptor, PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING), built the
 * same way here.
 */
public final class s_2 {
    public static final SerialDescriptor b =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private s_2() {
    }
}
