// Stand-in for the minified name s7.z_2 = ObjectSerializer. Details in the comment below.
package s7;

import app.kind.g_2;
import java.lang.annotation.Annotation;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stand-in for the minified name s7.z_2: ObjectSerializer(serialName, objectInstance, classAnnotations), the
 * serializer of a Kotlin object. A real ObjectSerializer does the work. (Java: it is @PublishedApi internal.)
 */
public final class z_2<T> implements o7.a_2<T> {
    private final ObjectSerializer<T> real;
    private final g_2 descriptor;

    public z_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        real = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
        descriptor = new g_2.Ref(real.getDescriptor());
    }

    @Override
    public g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }
}
