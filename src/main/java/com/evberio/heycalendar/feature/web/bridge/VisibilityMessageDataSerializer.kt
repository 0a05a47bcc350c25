/*
 * Converts VisibilityMessageData to and from a structure of two elements: an optional string title
 * at index 0 and a required boolean elementVisible at index 1. Deserialize reads elements in
 * whatever order the decoder yields them and records each one as a bit in seenItems. It fails only
 * when elementVisible never appears. Serialize always writes elementVisible, but writes the title
 * only if it is non-empty or the encoder asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VisibilityMessageDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.evberio.heycalendar.feature.web.bridge.VisibilityMessageData> {
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(), Boolean.serializer())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.evberio.heycalendar.feature.web.bridge.VisibilityMessageData {
        val dec = decoder.beginStructure(descriptor)
        // Stays null when the title is absent, and becomes the empty default when the object is
        // built.
        var title: String? = null
        // Placeholder that is returned only after index 1 has set it, because the check below
        // throws otherwise.
        var flag = false
        var seenItems = 0
        var decoding = true
        loop@ while (decoding) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    title = dec.decodeStringElement(descriptor, 0)
                    seenItems = seenItems or 1
                }
                1 -> {
                    flag = dec.decodeBooleanElement(descriptor, 1)
                    seenItems = seenItems or 2
                }
                CompositeDecoder.DECODE_DONE -> decoding = false
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // elementVisible is required
        if (2 != (seenItems and 2)) {
            // Index 1 sets bit value 2; for example, input holding only a title leaves seenItems
            // at 1, 1 and 2 gives 0, so this throws.
            throwMissingFieldException(seenItems, 2, descriptor)
        }
        return com.evberio.heycalendar.feature.web.bridge.VisibilityMessageData(
            title = title ?: "",
            elementVisible = flag,
        )
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = object :
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.PageComponent.VisibilityMessageData", this, 2) {
        init {
            addElement("title", isOptional = true)
            addElement("elementVisible", isOptional = false)
        }
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.evberio.heycalendar.feature.web.bridge.VisibilityMessageData) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // When the encoder is configured to encode defaults, the title is written even if it is
        // empty; otherwise an empty title is left out, and decoding turns its absence back into an
        // empty string.
        val shouldEncodeTitle = output.shouldEncodeElementDefault(descriptor, 0)
        if (shouldEncodeTitle || value.title != "") {
            output.encodeStringElement(descriptor, 0, value.title)
        }
        output.encodeBooleanElement(descriptor, 1, value.elementVisible)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
