/*
 * Reads and writes SelectionIndexMessageData as a structure with one required integer,
 * selectedIndex, under the CustomDialogComponent.SelectionMessageData serial name. deserialize
 * loops until the decoder reports done and throws on any other element index. It raises a
 * missing-field error if selectedIndex never appeared. serialize writes that single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CustomDialogSelectionMessageDataSerializer : GeneratedSerializer<SelectionIndexMessageData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.CustomDialogComponent.SelectionMessageData", this, 1).apply {
            addElement("selectedIndex", false)
        }

    override fun deserialize(decoder: Decoder): SelectionIndexMessageData = decoder.decodeStructure(descriptor) {
        // 0 is only a placeholder, because seen tracks presence, so an explicit 0 in the input is
        // accepted.
        var selectedIndex = 0
        var seen = 0
        var done = false
        do {
            when (val idx = decodeElementIndex(descriptor)) {
                0 -> {
                    selectedIndex = decodeIntElement(descriptor, idx)
                    // With a single bit, plain assignment is enough. If the key repeats, the last
                    // value is kept.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        } while (!done)
        // Example: an empty object leaves seen at 0, and 0 and 1 is 0, so the error names
        // selectedIndex.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        SelectionIndexMessageData(selectedIndex)
    }

    /**
     * The one element is always written at index 0.
     */
    override fun serialize(encoder: Encoder, value: SelectionIndexMessageData) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.selectedIndex)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())
}
