/*
 * Reads and writes CustomDialogMessageData as a structure of three elements: title, nullable
 * subtitle and the button list. deserialize gathers elements in whatever order the decoder gives
 * them and marks each in a bit mask, so a subtitle given as an explicit null still counts as
 * present. serialize writes all three by fixed index. The button list goes through the companion's
 * ListSerializer of CustomDialogButtonSerializer, so each button also passes that serializer's own
 * presence check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
object CustomDialogMessageDataSerializer : GeneratedSerializer<CustomDialogMessageData> {

    /**
     * The serial name is CustomDialogComponent.MessageData, and all three elements are marked not
     * optional, including the nullable subtitle.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.CustomDialogComponent.MessageData", this, 3).apply {
            addElement("title", false)
            addElement("subtitle", false)
            addElement("buttons", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CustomDialogMessageData = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var subtitle: String? = null
        var buttons: List<CustomDialogButton>? = null
        // Bits are 1 for title, 2 for subtitle and 4 for buttons. Example: title and buttons with
        // no subtitle key give 5, so the check below throws. Adding subtitle as null gives 7, and
        // decoding succeeds.
        var seen = 0
        var done = false
        do {
            when (val idx = decodeElementIndex(descriptor)) {
                0 -> {
                    title = decodeStringElement(descriptor, idx)
                    seen = seen or 1
                }
                1 -> {
                    // A null value here still sets bit 2, so only a subtitle key that is absent
                    // leads to the missing-field error.
                    subtitle = decodeNullableSerializableElement(descriptor, idx, String.serializer(), subtitle)
                    seen = seen or 2
                }
                2 -> {
                    // The unchecked cast depends on slot 2 of buttonSerializers staying a
                    // serializer of List<CustomDialogButton>. A failure inside any button, such as
                    // a missing style, propagates out of this call.
                    buttons = decodeSerializableElement(descriptor, idx, CustomDialogMessageData.buttonSerializers[idx] as KSerializer<List<CustomDialogButton>>, buttons)
                    seen = seen or 4
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        } while (!done)
        // All three fields are required, subtitle may be null
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // Here seen is 7, so title and buttons have been assigned and the !! cannot throw.
        // subtitle may still be null.
        CustomDialogMessageData(title!!, subtitle, buttons!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CustomDialogMessageData) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        // Null goes through the nullable wrapper instead of the element being skipped.
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subtitle)
        // Uses the same slot as deserialize, so a change to buttonSerializers affects both
        // directions.
        encodeSerializableElement(descriptor, 2, CustomDialogMessageData.buttonSerializers[2] as KSerializer<List<CustomDialogButton>>, value.buttons)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The !! depends on slot 2 of buttonSerializers being non-null, and the order must match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, CustomDialogMessageData.buttonSerializers[2]!!)
}
