/*
 * Maps CreateLinkMessageData to and from a structure of two string elements, where attribute is
 * optional and the url property travels under the key value. deserialize walks the element indices
 * the decoder reports, notes in a bitmask which ones were read, and then builds the object with
 * the href fallback. serialize writes both elements in descriptor order. The descriptor,
 * childSerializers and the index checks must keep the same order: 0 for attribute and 1 for value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CreateLinkMessageDataSerializer : GeneratedSerializer<CreateLinkMessageData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.TrixComponent.CreateLinkMessageData") {
            element<String>("attribute", isOptional = true)
            element<String>("value")
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): CreateLinkMessageData {
        val input = decoder.beginStructure(descriptor)
        var attribute: String? = null
        var decoding = true
        // Bit n is set once element n has been read
        var seen = 0
        var value: String? = null
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements; the branches
            // below accept only 0 and 1, and any other index is rejected as an unknown field.
            val index: Int = input.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw UnknownFieldException(index)
                    }
                    value = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                } else {
                    attribute = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
            } else {
                decoding = false
            }
        }
        input.endStructure(descriptor)
        // "value" is required, "attribute" falls back to "href"
        if (2 != (seen and 2)) {
            throwMissingFieldException(seen, 2, descriptor)
        }
        return CreateLinkMessageData(attribute = attribute ?: "href", url = value!!)
    }

    override fun serialize(encoder: Encoder, value: CreateLinkMessageData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // attribute is written even when it still equals href, so the output always carries both
        // keys.
        beginStructure.encodeStringElement(descriptor, 0, value.attribute)
        beginStructure.encodeStringElement(descriptor, 1, value.url)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
