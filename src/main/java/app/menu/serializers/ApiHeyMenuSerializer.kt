/*
 * Converts ApiHeyMenu, a single list of items under the key items, to and from a
 * kotlinx.serialization structure, handing each entry to ApiHeyMenuItemSerializer. Absence and
 * emptiness are treated as the same value: decoding turns a missing key into an empty list, and
 * encoding leaves the key out for an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.menu.serializers

import com.evberio.heyshared.library.models.heymenu.ApiHeyMenu
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenuItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ApiHeyMenuSerializer : GeneratedSerializer<ApiHeyMenu> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.heymenu.ApiHeyMenu", this, 1).apply {
            addElement("items", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(ApiHeyMenuItemSerializer))

    override fun deserialize(decoder: Decoder): ApiHeyMenu {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Holds the list serializer cast to KSerializer<Any?> so it can be passed to the decoder.
        // The result is cast back to the item list type.
        val serializers: Array<KSerializer<Any?>> = arrayOf(ListSerializer(ApiHeyMenuItemSerializer) as KSerializer<Any?>)
        var bitMask0 = 0
        var local0: List<ApiHeyMenuItem>? = null
        var readAll = true

        while (readAll) {
            when (val index: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, 0, serializers[0], local0) as List<ApiHeyMenuItem>?
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // A missing items key gives an empty list rather than a failure, because the element is
        // declared optional.
        return ApiHeyMenu(local0 ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: ApiHeyMenu) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)

        val defaultValue0 = emptyList<ApiHeyMenuItem>()
        // Unless the encoder requests defaults, ApiHeyMenu(emptyList()) is written as a structure
        // with no elements, such as {} in JSON, which decodes back to an equal empty menu.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.items != defaultValue0) {
            enc.encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ApiHeyMenuItemSerializer),
                value.items,
            )
        }

        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
