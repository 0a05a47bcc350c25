/*
 * Converts LocalEndpoint to and from a structure named "Local" with four optional string fields.
 * deserialize accepts the fields in any order and records which ones arrived in a bitmask. It then
 * passes them to LocalEndpoint's bitmask constructor, which fills in defaults for the rest.
 * serialize leaves out each field that equals the value that constructor would produce, unless the
 * encoder asks for defaults, so decoding the output rebuilds the same values.
 */
package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Custom serializer for LocalEndpoint
 */
public object LocalEndpointSerializer : GeneratedSerializer<LocalEndpoint> {
    /**
     * The element order fixes the indices 0 to 3 used in deserialize and serialize, and the bits
     * 1, 2, 4 and 8 checked by LocalEndpoint's constructor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Local") {
            element<String>("url", isOptional = true)
            element<String>("prefix", isOptional = true)
            element<String>("suffix", isOptional = true)
            element<String>("ipAddress", isOptional = true)
        }

    /**
     * One serializer per descriptor element, in the same order; all four fields are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): LocalEndpoint {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var url: String? = null
        var prefix: String? = null
        var suffix: String? = null
        var ipAddress: String? = null

        // Bitmask of the fields read so far: url sets 1, prefix 2, suffix 4 and ipAddress 8.
        var set = 0

        var index = 0
        // Loops until the decoder reports DECODE_DONE, which resets index to -1; any index outside
        // 0 to 3 throws.
        while (index != -1) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> index = -1
                0 -> {
                    url = compositeDecoder.decodeStringElement(descriptor, index)
                    set = set or 1
                }
                1 -> {
                    prefix = compositeDecoder.decodeStringElement(descriptor, index)
                    set = set or 2
                }
                2 -> {
                    suffix = compositeDecoder.decodeStringElement(descriptor, index)
                    set = set or 4
                }
                3 -> {
                    ipAddress = compositeDecoder.decodeStringElement(descriptor, index)
                    set = set or 8
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For input holding only url and ipAddress, set is 1 or 8 = 9, so prefix and suffix take
        // their defaults and ipAddress keeps the decoded value.
        return LocalEndpoint(set, url, prefix, suffix, ipAddress)
    }

    override fun serialize(encoder: Encoder, value: LocalEndpoint) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        // shouldEncodeElementDefault lets the format force defaults out; otherwise an empty url is
        // omitted, because decoding restores it as "".
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.url != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.url)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.prefix != "http://app.demo.") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.prefix)
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.suffix != ".nip.io") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.suffix)
        }

        // ipAddress is written only when it differs from what decoding would derive from the
        // written url, prefix and suffix; an instance built from a url alone always matches, so it
        // is omitted.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.ipAddress != value.url.removePrefix(value.prefix).removeSuffix(value.suffix)
        ) {
            compositeEncoder.encodeStringElement(descriptor, 3, value.ipAddress)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
