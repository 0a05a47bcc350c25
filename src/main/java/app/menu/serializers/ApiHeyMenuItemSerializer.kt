/*
 * Converts ApiHeyMenuItem to and from a six-element structure: title, app_url, icon, platform, a
 * list of secondary entries under menu_items, and the isCollapsed flag. Icons go through
 * ApiHeyMenuIconSerializer and each nested entry through ApiSecondaryHeyMenuItemSerializer.
 * Decoding fills one local per index and builds the item at the end. Encoding always writes the
 * four leading elements but leaves out menu_items and isCollapsed while they hold their defaults,
 * unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.menu.serializers

import com.evberio.heyshared.library.models.heymenu.ApiHeyMenuIcon
import com.evberio.heyshared.library.models.heymenu.ApiHeyMenuItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import com.evberio.heyshared.library.models.heymenu.ApiSecondaryHeyMenuItem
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

internal object ApiHeyMenuItemSerializer : GeneratedSerializer<ApiHeyMenuItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.heymenu.ApiHeyMenuItem", this, 6).apply {
            addElement("title", isOptional = false)
            addElement("app_url", isOptional = false)
            addElement("icon", isOptional = false)
            addElement("platform", isOptional = false)
            addElement("menu_items", isOptional = true)
            addElement("isCollapsed", isOptional = true)
        }

    /**
     * Entries line up with descriptor indices 0 to 5. Only title, menu_items and isCollapsed use
     * non-nullable serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, ApiHeyMenuIconSerializer.nullable, String.serializer().nullable, ListSerializer(ApiSecondaryHeyMenuItemSerializer), Boolean.serializer())

    override fun deserialize(decoder: Decoder): ApiHeyMenuItem {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only index 4 has an entry. Its list serializer is cast to KSerializer<Any?> so it can be
        // passed to the element read below, which is why that branch casts the result back to the
        // entry list type.
        val serializers: Array<KSerializer<Any?>?> = arrayOf(null, null, null, null, ListSerializer(ApiSecondaryHeyMenuItemSerializer) as KSerializer<Any?>, null)
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: ApiHeyMenuIcon? = null
        var local3: String? = null
        var local4: List<ApiSecondaryHeyMenuItem>? = null
        // Starts as false, which the built item keeps when isCollapsed is absent from the input.
        var local5 = false
        var readAll = true

        while (readAll) {
            when (val index: Int = dec.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, local1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, 2, ApiHeyMenuIconSerializer.nullable, local2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, local3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = dec.decodeSerializableElement(descriptor, 4, serializers[4]!!, local4) as List<ApiSecondaryHeyMenuItem>?
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    local5 = dec.decodeBooleanElement(descriptor, 5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // Only title is checked here: a missing url, icon or platform stays null, and a missing
        // menu_items becomes an empty list. isCollapsed is not a constructor argument, so it is
        // assigned on the built object.
        return ApiHeyMenuItem(local0 ?: throw SerializationException("Field 'title' is required"), local1, local2, local3, local4 ?: emptyList()).also { it.isCollapsed = local5 }
    }

    override fun serialize(encoder: Encoder, value: ApiHeyMenuItem) {
        val enc: CompositeEncoder = encoder.beginStructure(descriptor)

        enc.encodeStringElement(descriptor, 0, value.title)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.url)
        enc.encodeNullableSerializableElement(descriptor, 2, ApiHeyMenuIconSerializer.nullable, value.icon)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.platform)

        // The comparison uses list equality, so any empty list counts as the default and is
        // skipped.
        val defaultValue0 = emptyList<ApiSecondaryHeyMenuItem>()
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.menuItems != defaultValue0) {
            enc.encodeSerializableElement(
                descriptor,
                4,
                ListSerializer(ApiSecondaryHeyMenuItemSerializer),
                value.menuItems,
            )
        }

        // The flag is written only when it is true or when defaults are requested. For example,
        // with default JSON settings an item with isCollapsed false gets no isCollapsed key, and
        // decoding that item gives false again through the initial value of local5.
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.isCollapsed) {
            enc.encodeBooleanElement(descriptor, 5, value.isCollapsed)
        }

        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
