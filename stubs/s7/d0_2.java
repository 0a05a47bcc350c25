// Stand-in for the minified name s7.d0_2 = PluginGeneratedSerialDescriptor. Details in the comment below.
package s7;

import app.kind.g_2;
import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in for the minified name s7.d0_2: PluginGeneratedSerialDescriptor(serialName, generatedSerializer,
 * elementsCount), the descriptor of a generated serializer; j is addElement(name, isOptional). A real
 * PluginGeneratedSerialDescriptor does the work, reading the element serializers from the given serializer.
 * (Java: the class is internal.)
 */
public final class d0_2 implements g_2 {
    private final PluginGeneratedSerialDescriptor real;

    public d0_2(String serialName, D_2<?> serializer, int elementsCount) {
        real = new PluginGeneratedSerialDescriptor(serialName, serializer == null ? null : new Generated<>(serializer),
                elementsCount);
    }

    public void j(String name, boolean isOptional) {
        real.addElement(name, isOptional);
    }

    @Override
    public boolean c() {
        return real.isNullable();
    }

    @Override
    public String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public boolean isInline() {
        return real.isInline();
    }

    @Override
    public int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Unwraps another d0_2 so that two stubs compare by the descriptors they wrap.
        return real.equals(other instanceof d0_2 ? ((d0_2) other).real : other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** The minified generated serializer seen as the real GeneratedSerializer the descriptor asks. */
    private static final class Generated<T> implements GeneratedSerializer<T> {
        private final D_2<T> serializer;

        Generated(D_2<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Object[] children = serializer.childSerializers();
            KSerializer<?>[] result = new KSerializer<?>[children.length];
            // System.arraycopy throws ArrayStoreException if any child is not a KSerializer, so
            // the wrapped serializer's childSerializers must hold only KSerializer instances;
            // typeParametersSerializers below has the same rule.
            System.arraycopy(children, 0, result, 0, children.length);
            return result;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            Object[] parameters = serializer.typeParametersSerializers();
            KSerializer<?>[] result = new KSerializer<?>[parameters.length];
            System.arraycopy(parameters, 0, result, 0, parameters.length);
            return result;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public T deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            serializer.serialize(encoder, value);
        }
    }
}
