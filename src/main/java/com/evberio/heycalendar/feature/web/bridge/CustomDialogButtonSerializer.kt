/*
 * Reads and writes CustomDialogButton as a structure of three elements without the serialization
 * plugin's generated code. The descriptor fixes the element order as title, style, index.
 * deserialize takes elements in whatever order the decoder reports them and marks each one in a
 * bit mask. Once the decoder signals done, it checks that all three bits are set before it builds
 * the button. serialize writes the same three elements in index order. The opt-in and the
 * file-level suppression allow use of kotlinx.serialization's internal descriptor and
 * missing-field helpers.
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
object CustomDialogButtonSerializer : GeneratedSerializer<CustomDialogButton> {

    /**
     * The serial name is CustomDialogComponent.Button, not this class's own name. Indexes 0 to 2
     * must match the when branches and the encode calls, and false marks each element as not
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.CustomDialogComponent.Button", this, 3).apply {
            addElement("title", false)
            addElement("style", false)
            addElement("index", false)
        }

    override fun deserialize(decoder: Decoder): CustomDialogButton = decoder.decodeStructure(descriptor) {
        var title: String? = null
        var style: String? = null
        // 0 is only a placeholder, because the mask decides presence, so an explicit index of 0 in
        // the input is accepted.
        var index = 0
        // Bits are 1 for title, 2 for style and 4 for index. Example: input with only title and
        // index gives 1 or 4 = 5, and 5 and 7 = 5, not 7, so the missing-field error is thrown for
        // style.
        var seen = 0
        var done = false
        do {
            // Elements may arrive in any order. A repeated key overwrites the earlier value and
            // leaves the mask unchanged. Any index outside 0 to 2 other than DECODE_DONE throws.
            when (val idx = decodeElementIndex(descriptor)) {
                0 -> {
                    title = decodeStringElement(descriptor, idx)
                    seen = seen or 1
                }
                1 -> {
                    style = decodeStringElement(descriptor, idx)
                    seen = seen or 2
                }
                2 -> {
                    index = decodeIntElement(descriptor, idx)
                    seen = seen or 4
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(idx)
            }
        } while (!done)
        // All three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // Bits 1 and 2 are set only right after their strings are assigned, so after the check the
        // !! cannot throw.
        CustomDialogButton(title!!, style!!, index)
    }

    /**
     * Writes every element by its fixed index, and none are skipped.
     */
    override fun serialize(encoder: Encoder, value: CustomDialogButton) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        encodeStringElement(descriptor, 1, value.style)
        encodeIntElement(descriptor, 2, value.index)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Element serializers in descriptor index order, for formats that inspect a structure's
     * children.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer())
}
