/*
 * Converts ApiSecondaryHeyMenuItem, the entry type of the menu_items list, to and from a structure
 * with title, app_url and a nullable icon. Both strings are required: deserialize throws a
 * SerializationException naming the first one that is absent, while an absent icon simply stays
 * null. Encoding always writes all three elements in descriptor order and passes the icon through
 * a nullable wrapper of ApiHeyMenuIconSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.menu.serializers

import com.evberio.heyshared.library.models.heymenu.ApiHeyMenuIcon
import com.evberio.heyshared.library.models.heymenu.ApiSecondaryHeyMenuItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

internal object ApiSecondaryHeyMenuItemSerializer : GeneratedSerializer<ApiSecondaryHeyMenuItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.heymenu.ApiSecondaryHeyMenuItem", this, 3).apply {
            addElement("title", isOptional = false)
            addElement("app_url", isOptional = false)
            addElement("icon", isOptional = false)
        }

    /**
     * Indices 0 and 1 are read as non-null strings, unlike the icon at index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), ApiHeyMenuIconSerializer.nullable)

    override fun deserialize(decoder: Decoder): ApiSecondaryHeyMenuItem {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var local0: String? = null
        var local1: String? = null
        var local2: ApiHeyMenuIcon? = null
        var bitMask0 = 0
        var readAll = true

        // Loops until the decoder returns -1. Indices arrive in input order, so each branch only
        // stores its value and records its bit.
        while (readAll) {
            when (val index: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, 2, ApiHeyMenuIconSerializer.nullable, local2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // title is checked before app_url, so input that lacks both fails on title. The icon needs
        // no check because the constructor accepts null.
        return ApiSecondaryHeyMenuItem(local0 ?: throw SerializationException("Field 'title' is required"), local1 ?: throw SerializationException("Field 'app_url' is required"), local2)
    }

    override fun serialize(encoder: Encoder, value: ApiSecondaryHeyMenuItem) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)

        enc.encodeStringElement(descriptor, 0, value.title)
        // The url property is written under the serial name app_url taken from the descriptor.
        enc.encodeStringElement(descriptor, 1, value.url)
        enc.encodeNullableSerializableElement(descriptor, 2, ApiHeyMenuIconSerializer.nullable, value.icon)

        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
