// Stand-in for the minified name r7.d_2 = kotlinx.serialization Encoder. Details in the comment below.
package r7

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stand-in for the minified name r7.d_2: kotlinx.serialization's Encoder under its minified name, over the real
 * encoder it holds; c is beginStructure, which gives the [Structure] (CompositeEncoder) the serializers write to.
 */
class d_2(private val real: Encoder) {

    fun c(descriptor: SerialDescriptor): Structure = Structure(real.beginStructure(descriptor))

    /**
     * CompositeEncoder: m encodeStringElement, o encodeLongElement, h encodeSerializableElement, a endStructure;
     * s is shouldEncodeElementDefault, asked without an element index (the formats answer it for the whole class).
     */
    class Structure(private val real: CompositeEncoder) {
        fun m(descriptor: SerialDescriptor, index: Int, value: String) = real.encodeStringElement(descriptor, index, value)

        fun o(descriptor: SerialDescriptor, index: Int, value: Long) = real.encodeLongElement(descriptor, index, value)

        fun <T> h(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
            real.encodeSerializableElement(descriptor, index, serializer, value)

        fun s(descriptor: SerialDescriptor): Boolean = real.shouldEncodeElementDefault(descriptor, 0)

        fun a(descriptor: SerialDescriptor) = real.endStructure(descriptor)
    }
}
