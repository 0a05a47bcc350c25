// Stand-in for the minified name r7.c_2 = kotlinx.serialization Decoder. Details in the comment below.
package r7

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Stand-in for the minified name r7.c_2: kotlinx.serialization's Decoder under its minified name, over the real
 * decoder it holds; c is beginStructure, which gives the [Structure] (CompositeDecoder) the serializers read from.
 */
class c_2(private val real: Decoder) {

    fun c(descriptor: SerialDescriptor): Structure = Structure(real.beginStructure(descriptor))

    /** CompositeDecoder: w decodeElementIndex, i decodeStringElement, B decodeLongElement, r decodeSerializableElement, a endStructure. */
    class Structure(private val real: CompositeDecoder) {
        fun w(descriptor: SerialDescriptor): Int = real.decodeElementIndex(descriptor)

        fun i(descriptor: SerialDescriptor, index: Int): String = real.decodeStringElement(descriptor, index)

        fun B(descriptor: SerialDescriptor, index: Int): Long = real.decodeLongElement(descriptor, index)

        fun <T> r(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
            real.decodeSerializableElement(descriptor, index, deserializer, previousValue)

        fun a(descriptor: SerialDescriptor) = real.endStructure(descriptor)
    }
}
