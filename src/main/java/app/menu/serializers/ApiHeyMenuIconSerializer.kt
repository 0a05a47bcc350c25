/*
 * Converts ApiHeyMenuIcon to and from any kotlinx.serialization format as a structure with the
 * keys name and android_url, both nullable strings. The descriptor fixes the element order that
 * childSerializers, deserialize and serialize all index by. The Suppress and OptIn lines let the
 * object use the library's internal serializer types and its missing-field helper.
 * ApiHeyMenuItemSerializer and ApiSecondaryHeyMenuItemSerializer wrap this object in a nullable
 * serializer for their icon element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.menu.serializers

import com.evberio.heyshared.library.models.heymenu.ApiHeyMenuIcon
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object ApiHeyMenuIconSerializer : GeneratedSerializer<ApiHeyMenuIcon> {
    /**
     * Element indices follow the order of the addElement calls: 0 is name and 1 is android_url,
     * and bits 0 and 1 in deserialize stand for them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.heymenu.ApiHeyMenuIcon", this, 2).apply {
            addElement("name", isOptional = false)
            addElement("android_url", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ApiHeyMenuIcon {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var local0: String? = null
        var local1: String? = null
        var bitMask0 = 0
        var readAll = true

        // Elements are read in whatever order the decoder reports them until it returns -1. Each
        // branch records its index as a set bit so presence can be checked after the loop.
        while (readAll) {
            when (val index: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, local1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // The value 3 means both bits are set, so an absent key fails even though null values are
        // allowed. For input with only name, bitMask0 is 1, and the error reports android_url as
        // missing. A key that is present with a null value still sets its bit and passes.
        if (3 != (3 and bitMask0)) {
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return ApiHeyMenuIcon(local0, local1)
    }

    override fun serialize(encoder: Encoder, value: ApiHeyMenuIcon) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)

        enc.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.name)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.url)

        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
