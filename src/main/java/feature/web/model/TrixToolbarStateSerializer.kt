/*
 * Converts ToolbarButtonStates to and from any kotlinx.serialization format as a structure of 13
 * optional, nullable elements. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices, 0 (bold)
 * through 12 (decreaseNestingLevel), so the four must change together. Decoding loops over
 * whatever keys the input holds, fills local variables and builds the object once the decoder
 * reports the end. Encoding writes only non-null fields unless the format asks for defaults. The
 * suppressions and the opt-in make the internal GeneratedSerializer interface usable from this
 * file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feature.web.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Opt-in needed because GeneratedSerializer is marked as internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object TrixToolbarStateSerializer : GeneratedSerializer<ToolbarButtonStates> {
    // All 13 elements are optional and default to null
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.model.TrixToolbarState") {
            // Element names are the keys seen in the encoded form, and each element's index is the
            // order of its element() call: bold is 0, href is 8 and decreaseNestingLevel is 12.
            element("bold", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("italic", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("strike", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("heading1", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("quote", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("code", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("bullet", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("number", Boolean.serializer().nullable.descriptor, isOptional = true)
            // Index 8 is the only String element, so the decode and encode branches for 8 must use
            // String.serializer().
            element("href", String.serializer().nullable.descriptor, isOptional = true)
            element("undo", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("redo", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("increaseNestingLevel", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("decreaseNestingLevel", Boolean.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * The class has no generic parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Returned in element order, so position i describes element i of the descriptor; the entry at
     * position 8 is the String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer().nullable
        val stringSerializer = String.serializer().nullable

        return arrayOf(
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
        )
    }

    /**
     * Each key in the input sets only its own local variable, so keys may arrive in any order or
     * be missing altogether.
     */
    override fun deserialize(decoder: Decoder): ToolbarButtonStates {
        val descriptor: SerialDescriptor = this.descriptor
        // Opens the object; every local below starts as null, which matches the constructor
        // default for a key the input leaves out.
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var bold: Boolean? = null
        var italic: Boolean? = null
        var strike: Boolean? = null
        var heading1: Boolean? = null
        var quote: Boolean? = null
        var code: Boolean? = null
        var bullet: Boolean? = null
        var number: Boolean? = null
        var href: String? = null
        var undo: Boolean? = null
        var redo: Boolean? = null
        var increaseNestingLevel: Boolean? = null
        var decreaseNestingLevel: Boolean? = null
        while (true) {
            // The decoder reports indices in input order, not descriptor order: for
            // {"href":"a","bold":true} it returns 8, then 0, then DECODE_DONE. A repeated key is
            // decoded again into the same variable.
            val index = beginStructure.decodeElementIndex(descriptor)
            // Any index other than 0–12 or DECODE_DONE ends decoding with UnknownFieldException.
            // Json drops unknown keys itself when ignoreUnknownKeys is set, so such keys never
            // reach this branch.
            when (index) {
                // endStructure has to run before returning so the decoder consumes the end of the
                // object; the locals then go to the constructor positionally, in declaration
                // order.
                CompositeDecoder.DECODE_DONE -> {
                    beginStructure.endStructure(descriptor)
                    return ToolbarButtonStates(
                        bold, italic, strike, heading1, quote, code, bullet, number, href, undo, redo,
                        increaseNestingLevel, decreaseNestingLevel
                    )
                }

                // The non-null Boolean serializer is passed because
                // decodeNullableSerializableElement deals with null itself: "bold":null gives null
                // and "bold":true gives true.
                0 -> {
                    bold = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Boolean.serializer(),
                        bold
                    )
                }

                1 -> {
                    italic = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Boolean.serializer(),
                        italic
                    )
                }

                2 -> {
                    strike = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Boolean.serializer(),
                        strike
                    )
                }

                3 -> {
                    heading1 = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Boolean.serializer(),
                        heading1
                    )
                }

                4 -> {
                    quote = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        Boolean.serializer(),
                        quote
                    )
                }

                5 -> {
                    code = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        Boolean.serializer(),
                        code
                    )
                }

                6 -> {
                    bullet = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Boolean.serializer(),
                        bullet
                    )
                }

                7 -> {
                    number = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Boolean.serializer(),
                        number
                    )
                }

                // The href branch reads a String, matching the String entry at index 8 in the
                // descriptor and in childSerializers.
                8 -> {
                    href = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        href
                    )
                }

                9 -> {
                    undo = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        Boolean.serializer(),
                        undo
                    )
                }

                10 -> {
                    redo = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        Boolean.serializer(),
                        redo
                    )
                }

                11 -> {
                    increaseNestingLevel = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        Boolean.serializer(),
                        increaseNestingLevel
                    )
                }

                12 -> {
                    decreaseNestingLevel = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        Boolean.serializer(),
                        decreaseNestingLevel
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
    }

    /**
     * Writes fields in index order. A field is skipped when it is null and the format does not ask
     * for defaults.
     */
    override fun serialize(encoder: Encoder, value: ToolbarButtonStates) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Json's shouldEncodeElementDefault follows encodeDefaults. With the default false,
        // ToolbarButtonStates(bold = true, href = "x") encodes as {"bold":true,"href":"x"}. With
        // encodeDefaults = true, the other eleven keys also appear, each as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.bold != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                0,
                Boolean.serializer(),
                value.bold
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.italic != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                1,
                Boolean.serializer(),
                value.italic
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.strike != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                2,
                Boolean.serializer(),
                value.strike
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.heading1 != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                3,
                Boolean.serializer(),
                value.heading1
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.quote != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                4,
                Boolean.serializer(),
                value.quote
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.code != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                5,
                Boolean.serializer(),
                value.code
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.bullet != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                6,
                Boolean.serializer(),
                value.bullet
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.number != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                7,
                Boolean.serializer(),
                value.number
            )
        }
        // Same rule as the Boolean fields, but the value goes through String.serializer(), so a
        // non-null href is written as a string.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.href != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                8,
                String.serializer(),
                value.href
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || value.undo != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                9,
                Boolean.serializer(),
                value.undo
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || value.redo != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                10,
                Boolean.serializer(),
                value.redo
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || value.increaseNestingLevel != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                11,
                Boolean.serializer(),
                value.increaseNestingLevel
            )
        }
        // The last element, index 12; any new element appended to the descriptor would need a
        // matching block after this one.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || value.decreaseNestingLevel != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                12,
                Boolean.serializer(),
                value.decreaseNestingLevel
            )
        }

        // Closes the structure opened by beginStructure; the encoder finishes the object only
        // here.
        beginStructure.endStructure(descriptor)
    }
}
