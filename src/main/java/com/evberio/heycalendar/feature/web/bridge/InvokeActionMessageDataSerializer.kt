/*
 * Reads and writes InvokeActionMessageData as a structure with one required string element,
 * action. deserialize loops over element indices until the decoder reports -1, sets seen to 1 when
 * action arrives, and throws a missing-field exception after endStructure if it never did.
 * serialize writes the single string. Formats see the serial name given in the descriptor rather
 * than the Kotlin class name.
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
internal object InvokeActionMessageDataSerializer : GeneratedSerializer<InvokeActionMessageData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.TrixComponent.InvokeActionMessageData") {
            element<String>("action")
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): InvokeActionMessageData {
        val input = decoder.beginStructure(descriptor)
        var action: String? = null
        var decoding = true
        var seen = 0
        while (decoding) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index != -1) {
                // Any index besides 0 is rejected, as the descriptor declares only action.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                action = input.decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                decoding = false
            }
        }
        input.endStructure(descriptor)
        // Example: an empty object leaves seen = 0, so the check fails and names action as
        // missing. An object with action sets seen = 1, which also means the !! below can't fail.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return InvokeActionMessageData(action!!)
    }

    override fun serialize(encoder: Encoder, value: InvokeActionMessageData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.action)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
