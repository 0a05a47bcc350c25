/*
 * Converts DisplayOnPlatformMessageData to and from a structure with one required boolean element
 * named displayOnPlatform at index 0. The descriptor declares that element, serialize always
 * writes it, and deserialize reads indexed elements until the decoder reports DECODE_DONE.
 * childSerializers lists one boolean serializer to match that element, and
 * typeParametersSerializers is empty because the type has no type parameters. The file-level
 * suppression turns off the compiler's visibility checks on the kotlinx.serialization internals
 * used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(InternalSerializationApi::class)
object DisplayOnPlatformMessageDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.evberio.heycalendar.feature.web.bridge.DisplayOnPlatformMessageData> {
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        Boolean.serializer())

    /**
     * Reads the single displayOnPlatform boolean. If the input lacks the element, a
     * MissingFieldException is thrown. Any index other than 0 throws UnknownFieldException.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.evberio.heycalendar.feature.web.bridge.DisplayOnPlatformMessageData {
        val dec = decoder.beginStructure(descriptor)
        // Placeholder only: the value is returned only after index 0 has set it, because otherwise
        // the missing-field check below throws.
        var flag = false
        var seenItems = 0
        var decoding = true
        loop@ while (decoding) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // Bit 0 of seenItems records that index 0 arrived; if the element appears
                    // twice, the bit is just set again and the later value replaces flag.
                    seenItems = seenItems or 1
                    flag = dec.decodeBooleanElement(descriptor, 0)
                }
                CompositeDecoder.DECODE_DONE -> decoding = false
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Masks bit 0: with seenItems 0 the test 1 != 0 holds and the error is raised, and with
        // seenItems 1 it passes; endStructure has already run by this point.
        if (1 != (1 and seenItems)) kotlinx.serialization.internal.throwMissingFieldException(seenItems, 1, descriptor)
        return DisplayOnPlatformMessageData(flag)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = object :
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.DisplayOnPlatformMessageData", this, 1) {
        init {
            addElement("displayOnPlatform", isOptional = false)
        }
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.evberio.heycalendar.feature.web.bridge.DisplayOnPlatformMessageData) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.displayOnPlatform)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }
}
