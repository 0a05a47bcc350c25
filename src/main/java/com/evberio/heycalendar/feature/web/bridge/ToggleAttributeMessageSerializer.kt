/*
 * Converts ToggleAttributeMessageData to and from a serialized structure with one required string
 * element, "attribute". Deserializing reads element indices until the decoder reports the end,
 * sets a bit for each element seen, and raises a missing-field error if the attribute never
 * arrived; serializing writes that one element back. The file-level suppression lets the code
 * refer to serialization helpers the compiler would otherwise treat as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object ToggleAttributeMessageSerializer : GeneratedSerializer<ToggleAttributeMessageData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.ToggleAttributeMessageData", this, 1).apply {
        // Passing false marks the element as not optional, so the decoder gives it no default and
        // its absence is left to the mask check below.
        addElement("attribute", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): ToggleAttributeMessageData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var attribute: String? = null
        // One bit per decoded element
        var mask = 0
        var keepGoing = true
        while (keepGoing) {
            // The decoder returns -1 once no elements remain, which ends the loop; any index other
            // than 0 is rejected as unknown.
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                0 -> {
                    attribute = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For an empty input such as {}, mask stays 0, which differs from 1, so the exception
        // reports "attribute" as missing.
        if (mask != 1) throwMissingFieldException(mask, 1, descriptor)
        // The non-null assertion holds because the mask check has proved that element 0 was
        // decoded.
        return ToggleAttributeMessageData(attribute!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: ToggleAttributeMessageData,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.attribute)
        composite.endStructure(descriptor)
    }
}
